/*
 * Starts a stored intent from an activity for a result, and skips the call when no intent was
 * given.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntentStarter extends IntentStarter {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;


    public ActivityIntentStarter(Activity activity, Intent startIntent) {
        this.intent = startIntent;
        this.activity = activity;
        // Fixed request code 2, which the activity's result callback receives.
        this.requestCode = 2;

    }

    @Override
    public final void start() {
        Intent intent=this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
