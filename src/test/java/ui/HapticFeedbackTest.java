/*
 * Drives HapticFeedback through the system haptic-feedback setting and a controlled clock. With
 * the setting off no vibration starts; with it on, a 50 ms vibration starts, and the next one only
 * 125 ms later. Once the activity is destroyed, no content observer for the setting remains.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentResolver;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class HapticFeedbackTest {
    @Test
    public void vibratesOncePer125msWhileTheSeenSettingIsOn() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .requestedPermissions = new String[] {Manifest.permission.VIBRATE};
        ContentResolver resolver = activity.getContentResolver();
        String key = Settings.System.HAPTIC_FEEDBACK_ENABLED;
        // The setting is 0 before the object is built, so it starts with feedback off.
        Settings.System.putInt(resolver, key, 0);
        HapticFeedback feedback = new HapticFeedback(activity);
        feedback.register();
        ShadowVibrator vibrator = shadowOf(feedback.vibrator);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));

        feedback.performFeedback();
        assertFalse(vibrator.isVibrating());

        Settings.System.putInt(resolver, key, 1);
        // notifyChange is sent by hand so the registered observer reads the new value before the
        // next call.
        resolver.notifyChange(Settings.System.getUriFor(key), null);
        feedback.performFeedback();
        assertTrue(vibrator.isVibrating());
        assertEquals(50, vibrator.getMilliseconds());

        // Cancelling clears isVibrating, so the next check shows only whether a new vibration
        // began.
        feedback.vibrator.cancel();
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        // 100 ms after the last vibration falls inside the 125 ms window; 25 ms more reaches
        // exactly 125 ms, which is allowed again.
        feedback.performFeedback();
        assertFalse(vibrator.isVibrating());
        ShadowSystemClock.advanceBy(Duration.ofMillis(25));
        feedback.performFeedback();
        assertTrue(vibrator.isVibrating());

        feedback.vibrator.cancel();
        Settings.System.putInt(resolver, key, 0);
        resolver.notifyChange(Settings.System.getUriFor(key), null);
        // A full second clears the window, so only the setting can keep this call silent.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        feedback.performFeedback();
        assertFalse(vibrator.isVibrating());

        // the destroyed activity's observer is dropped
        controller.destroy();
        assertTrue(shadowOf(resolver).getContentObservers(Settings.System.getUriFor(key)).isEmpty());
    }
}
