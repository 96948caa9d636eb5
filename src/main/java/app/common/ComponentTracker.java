/*
 * Static helpers only; the private constructor blocks instances.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's shared preferences and the small checks the Play services parts use.
 */
public final class ComponentTracker {

    private ComponentTracker() {}

    public static SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Returns its argument so a check can sit inside an expression.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static boolean isInstantApp(Context context) {
        // PackageManager.isInstantApp exists from API 26, so callers need that level.
        return context.getPackageManager().isInstantApp();
    }
}
