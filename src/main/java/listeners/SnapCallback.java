/*
 * Implements three listener interfaces in one class, with kind and target fixed at construction.
 * Each method casts target to the type its branch needs, so a wrong target fails with
 * ClassCastException only when that callback fires. No method reads kind. onSuccess always runs
 * the ActivityCallback, onComplete alerts on failure, and onFragmentResult refreshes the graph.
 */
package listeners;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.common.MainHelper;
import app.health.HealthGraphFragment;

import callbacks.ActivityCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskImpl;

import jp.co.alnevio.obtero.R;

/**
 * One listener class for several callers; kind picks the branch: 17 hands a successful Play
 * services check on to its callback, 18 tells the user when the check failed, 21 reloads the
 * health graph once the health input reports a save.
 */
public final class SnapCallback implements OnSuccessListener, OnCompleteListener, FragmentResultListener {

    public final int kind;
    public final Object target;

    public SnapCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A list has snapped to the row at position. */
    public final void onSnap(int position) {
    }

    @Override
    public final void onSuccess(Object result) {
        ((ActivityCallback) this.target).run();
    }

    @Override
    public final void onComplete(TaskImpl task) {
        if (!task.isSuccessful()) {
            Activity activity = (Activity) this.target;
            // A successful task shows nothing. A failed one shows the Play services unknown-issue
            // string, with the remaining arguments null, null and 0.
            MainHelper.showAlert(activity, activity.getString(R.string.common_google_play_services_unknown_issue), null, null, 0);
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        // A missing isSaved key reads as false, so only an explicit save triggers the refresh. The
        // height is updated before the data is reloaded.
        if (result.getBoolean("isSaved")) {
            HealthGraphFragment fragment = (HealthGraphFragment) this.target;
            fragment.updateHeight();
            fragment.reloadData();
        }
    }
}
