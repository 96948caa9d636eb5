/*
 * Abstract base that exposes one Button as diagnoseButton and passes 0 observable fields to
 * ViewDataBinding.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;

public abstract class ButtonBaseBinding extends androidx.databinding.ViewDataBinding {

    public final Button diagnoseButton;

    public ButtonBaseBinding(Object obj, View view, Button button) {
        super(obj, view, 0);
        this.diagnoseButton = button;
    }
}
