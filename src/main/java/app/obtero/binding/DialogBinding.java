/*
 * Holds typed references to a dialog layout's close button, its container and its root layout, set
 * once by the concrete subclass's constructor; no data is bound and no observable fields are
 * tracked.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {

    public final Button closeButton;

    public final RelativeLayout dialogContainer;

    public final RelativeLayout rootLayout;

    public DialogBinding(Object obj, View view, Button button, RelativeLayout relativeLayout, RelativeLayout relativeLayout2) {
        super(obj, view, 0);
        this.closeButton = button;
        this.dialogContainer = relativeLayout;
        this.rootLayout = relativeLayout2;
    }
}
