/*
 * Checks the order DataCollectionConfig uses for its enabled flag. With nothing set it is true. A
 * manifest meta-data value overrides that default, and a value stored in the device-protected
 * preferences for the named app overrides both.
 */
package datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import compat.StorageCompat;

@RunWith(RobolectricTestRunner.class)
public class DataCollectionConfigTest {

    @Test
    public void storedPreferenceOverridesTheManifest() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(new DataCollectionConfig(context, "app").dataCollectionEnabled);
        Bundle metaData = new Bundle();
        metaData.putBoolean("firebase_data_collection_default_enabled", false);
        // The package info is edited in place, so a config built afterwards reads the meta-data
        // value false.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = metaData;
        assertFalse(new DataCollectionConfig(context, "app").dataCollectionEnabled);
        // The preference file name ends with the app name passed to the constructor, here app.
        StorageCompat.deviceProtectedContext(context).getSharedPreferences("com.google.firebase.common.prefs:app", 0).edit()
                .putBoolean("firebase_data_collection_default_enabled", true).commit();
        assertTrue(new DataCollectionConfig(context, "app").dataCollectionEnabled);
    }
}
