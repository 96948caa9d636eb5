/*
 * Listens for an alert's OK button and keeps its kind, but onClick does nothing, so pressing OK
 * only lets the dialog close.
 */
package records;

import android.content.DialogInterface;

/**
 * The OK listener of an alert; kind 1 is the health input's range or save alert, which only
 * closes.
 */
public final class AlertCallback implements DialogInterface.OnClickListener {

    public final int kind;

    public AlertCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
