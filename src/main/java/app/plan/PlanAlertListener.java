/*
 * Answers the OK button of an alert. Every action value, 0 included, ends in the default branch,
 * which only dismisses the dialog.
 */
package app.plan;

import android.content.DialogInterface;

/**
 * The OK button of the plan screens' alerts; action 0 is the alert that a memo could not be
 * saved, which only closes.
 */
public final class PlanAlertListener implements DialogInterface.OnClickListener {
    public final int action;

    public PlanAlertListener(int action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            default:
                dialog.dismiss();
                break;
        }
    }
}
