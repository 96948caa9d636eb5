/*
 * Starts a stored intent for a result through a lifecycle fragment, and does nothing when the
 * intent is null.
 */
package app.common;

import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class FragmentIntentStarter extends IntentStarter {
    public final Intent intent;
    public final LifecycleFragment fragment;


    public FragmentIntentStarter(Intent startIntent, LifecycleFragment fragment) {
        this.intent = startIntent;
        this.fragment = fragment;

    }

    @Override
    public final void start() {
        Intent intent=this.intent;
        if (intent != null) {
            // Request code 2, the same one ActivityIntentStarter uses.
            this.fragment.startActivityForResult(intent, 2);
        }
    }
}
