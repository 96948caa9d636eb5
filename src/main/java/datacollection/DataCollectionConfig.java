/*
 * Reads a single data-collection default flag once at construction and freezes it in a final
 * field. The constructor looks first in a device-protected preferences file named from the
 * persistence key, then falls back to the app manifest's meta-data, and otherwise keeps true.
 */
package datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;


import compat.StorageCompat;

public final class DataCollectionConfig {
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey) {
        Object lock = SettingsLock.LOCK;
        Context storageContext = StorageCompat.deviceProtectedContext(context);
        // Each persistence key gets its own preferences file, so two instances with different keys
        // can hold different stored flags.
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        boolean enabled = true;
        boolean hasKey;
        // A stored preference takes priority: when present, the manifest meta-data is never
        // consulted.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // 128 is PackageManager.GET_META_DATA; without it metaData comes back null and
                    // the fallback would always keep true.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), 128);
                    if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                        hasKey = applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled");
                        if (hasKey) {
                            enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
