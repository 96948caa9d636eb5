/*
 * Tests HermeticFlagLoader reading a flag override file from the device-protected hermetic
 * directory. On a debug build, lines become per-package flag maps. Names are URL-decoded, so
 * flag%20a becomes flag a, and the rest of the line, x y, is the value. A later line for the same
 * flag wins. The result is cached in Helpers.flagOverrides, so a second load returns the same
 * object even after the file is deleted. On a release build no file is read and the result is
 * empty.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;

import app.collections.CompactMap;
import app.common.Helpers;

import com.google.android.gms.internal.measurement.HermeticFileOverrides;
import com.google.android.gms.internal.measurement.Optional;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class HermeticFlagLoaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private File file;

    @Before
    public void writeOverrides() throws IOException {
        // Clearing the cached overrides before each test makes the loader read the file again
        // instead of returning an earlier test's result.
        Helpers.flagOverrides = null;
        file = new File(context.createDeviceProtectedStorageContext().getDir("phenotype_hermetic", 0), "overrides.txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("pkg flag%20a x y\ninvalid line\npkg b 1\npkg b 2\n");
        }
    }

    @Test
    public void overridesFileOnADebugBuildIsParsedOnce() {
        // The build type and tags are set to a debug-style build so the loader reads the file.
        ShadowBuild.setType("userdebug");
        ShadowBuild.setTags("release-keys,dev-keys");
        Optional overrides = (Optional) new HermeticFlagLoader(context, 0).get();
        CompactMap flags = (CompactMap) ((HermeticFileOverrides) overrides.get()).flagsByPackage.get("pkg");
        assertEquals("x y", flags.get("flag a"));
        // The key b appears twice; the later value 2 replaces 1.
        assertEquals("2", flags.get("b"));
        file.delete();
        // With the file deleted, only the cache can give back the very same Optional.
        assertSame(overrides, new HermeticFlagLoader(context, 0).get());
    }

    @Test
    public void releaseBuildReadsNoFile() {
        ShadowBuild.setType("user");
        assertFalse(((Optional) new HermeticFlagLoader(context, 0).get()).isPresent());
    }
}
