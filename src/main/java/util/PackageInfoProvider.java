/*
 * Looks up an installed package's ApplicationInfo through the stored context's package manager.
 * from is a plain factory. An unknown package name raises NameNotFoundException to the caller.
 */
package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Reads package information through a context's package manager. */
public final class PackageInfoProvider {
    public final Context context;

    public PackageInfoProvider(Context context) {
        this.context = context;
    }

    public static PackageInfoProvider from(Context context) {
        return new PackageInfoProvider(context);
    }

    public final ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
