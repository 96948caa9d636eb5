/*
 * Abstract base holding the logout and push-setting buttons and the root LinearLayout, with no
 * observable fields.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class ButtonsBaseBinding extends androidx.databinding.ViewDataBinding {

    public final Button logoutButton;

    public final LinearLayout rootLayout;

    public final Button pushSettingButton;

    /**
     * Argument order matters: subclasses pass logoutButton first, the root second and
     * pushSettingButton last.
     */
    public ButtonsBaseBinding(Object obj, View view, Button button, LinearLayout linearLayout, Button button2) {
        super(obj, view, 0);
        this.logoutButton = button;
        this.rootLayout = linearLayout;
        this.pushSettingButton = button2;
    }
}
