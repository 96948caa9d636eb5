/*
 * Resolves string resources by name at run time within a single package, and returns null instead
 * of failing when no such string exists.
 */
package app.common;

import android.content.Context;
import android.content.res.Resources;

import jp.co.alnevio.obtero.R;


public final class ResourceStringLookup {
    public final Resources resources;
    public final String packageName;

    public ResourceStringLookup(Resources resources, String s) {
        this.resources = resources;
        this.packageName = s;
    }

    public ResourceStringLookup(Context context) {
        ComponentTracker.checkNotNull(context);
        Resources nameByName = context.getResources();
        this.resources = nameByName;
        int i = R.string.common_google_play_services_unknown_issue;
        // The package searched is the one that owns common_google_play_services_unknown_issue, so
        // lookups target that package's strings.
        this.packageName = nameByName.getResourcePackageName(i);
    }

    public final String getStringByName(String name) {
        int i = this.resources.getIdentifier(name, "string", this.packageName);
        // getIdentifier gives 0 for an unknown name, so a missing name returns null rather than
        // throwing.
        if (i == 0) {
            return null;
        }
        return this.resources.getString(i);
    }
}
