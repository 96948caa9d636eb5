/*
 * Plays a short vibration as UI feedback when the app holds VIBRATE and the system haptic-feedback
 * setting reads as on. register must run first: it fetches the vibrator and reads the setting into
 * enabled. It also registers a content observer for that setting, removed when the activity
 * reaches ON_DESTROY. performFeedback throttles calls so vibrations start at least 125 ms apart.
 */
package ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import settings.SettingsObserver;

public final class HapticFeedback {
    public Vibrator vibrator;
    public boolean enabled;

    public final Context context;
    /**
     * Uptime in milliseconds of the last vibration; starts at 0, so the first call vibrates once
     * uptime has reached 125 ms.
     */
    public long lastVibrateTime;
    public final SettingsObserver observer;


    public HapticFeedback(FragmentActivity fragmentActivity) {
        this.context = fragmentActivity;
        this.observer = new SettingsObserver(this);
    }

    /**
     * The vibrator is fetched only when VIBRATE is granted, so without it performFeedback does
     * nothing. A missing setting counts as off, and the observer follows later changes until the
     * activity is destroyed.
     */
    public final void register() {
        Context context = this.context;
        boolean isPermissionGranted = context.getPackageManager().checkPermission("android.permission.VIBRATE",
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED;

        if (isPermissionGranted) {
            this.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }

        this.enabled = Settings.System.getInt(context.getContentResolver(),
                Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;

        Uri uriFor = Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED);
        context.getContentResolver().registerContentObserver(uriFor, false, this.observer);
        ((FragmentActivity) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                context.getContentResolver().unregisterContentObserver(this.observer);
            }
        });
    }

    public final void performFeedback() {

        if (this.vibrator != null && this.enabled) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Throttle: after a vibration at 1000 ms, a call at 1100 (100 ms later) is ignored,
            // while one at 1125 vibrates for 50 ms and becomes the new reference time.
            if (uptimeMillis - this.lastVibrateTime >= 125) {
                this.vibrator.vibrate(50);
                this.lastVibrateTime = uptimeMillis;
            }
        }
    }
}
