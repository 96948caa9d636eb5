/*
 * equals and hashCode cover all four fields, nulls included, which lets equal configs map to one
 * binding.
 */
package app.common;

import android.content.Intent;

import java.util.Arrays;

/** What to bind: the service action in a package, with the bind flags. Equal configs share one binding. */
public final class ServiceConfig {
    public final int flags;
    public final String packageName;
    public final String action;
    public final boolean wait;

    public ServiceConfig(int flags, String packageName, String action, boolean wait) {
        this.flags = flags;
        this.packageName = packageName;
        this.action = action;
        this.wait = wait;
    }

    public final Intent getStartServiceIntent() {
        // Limiting the intent to packageName makes it an explicit service intent.
        return new Intent(this.action).setPackage(this.packageName);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceConfig)) {
            return false;
        }
        ServiceConfig other = (ServiceConfig) obj;
        return this.flags == other.flags && this.wait == other.wait
                && java.util.Objects.equals(this.packageName, other.packageName)
                && java.util.Objects.equals(this.action, other.action);
    }

    @Override
    public final int hashCode() {
        // Boxes the same four fields that equals compares, so equal objects get equal hashes.
        return Arrays.hashCode(new Object[]{this.flags, this.packageName, this.action, this.wait});
    }

    @Override
    public final String toString() {
        // Only package and action appear; flags and wait are left out.
        return this.packageName + "/" + this.action;
    }
}
