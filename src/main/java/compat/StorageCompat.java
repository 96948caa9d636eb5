/*
 * Returns a context whose files live in device-protected storage, and makes a new context only
 * when needed.
 */
package compat;

import android.content.Context;
import android.os.Build;

public final class StorageCompat {

    private StorageCompat() {}

    /** The context's device-protected storage (API 24 and above), readable before the first unlock. */
    public static Context deviceProtectedContext(Context context) {
        // The version test comes first because isDeviceProtectedStorage exists only from API 24.
        if (Build.VERSION.SDK_INT < 24 || context.isDeviceProtectedStorage()) {
            return context;
        }
        return context.createDeviceProtectedStorageContext();
    }
}
