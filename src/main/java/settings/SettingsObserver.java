/*
 * Keeps HapticFeedback.enabled in line with the system haptic setting. Each change re-reads
 * HAPTIC_FEEDBACK_ENABLED through the feedback's context.
 */
package settings;

import android.database.ContentObserver;
import android.provider.Settings;

import ui.HapticFeedback;

/** Reads the system haptic feedback setting again into HapticFeedback.enabled on each change. */
public final class SettingsObserver extends ContentObserver {
    public final HapticFeedback feedback;

    public SettingsObserver(HapticFeedback feedback) {
        super(null);
        this.feedback = feedback;
    }

    @Override
    public void onChange(boolean selfChange) {
        // A missing setting reads as 0, and only the value 1 turns feedback on.
        this.feedback.enabled = Settings.System.getInt(this.feedback.context.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
    }
}
