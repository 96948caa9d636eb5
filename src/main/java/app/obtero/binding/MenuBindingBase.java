/*
 * Exposes the menu's five containers and five buttons as public final fields, set once from the
 * constructor.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MenuBindingBase extends ViewDataBinding {

    /**
     * Container N comes from slot 2N − 1 in the subclass; for example, buttonContainer3 comes from
     * slot 5.
     */
    public final RelativeLayout buttonContainer1;

    public final RelativeLayout buttonContainer2;

    public final RelativeLayout buttonContainer3;

    public final RelativeLayout buttonContainer4;

    public final RelativeLayout buttonContainer5;

    /**
     * Each button comes from the even slot after its container: calendar 2, diagnose 4, movie 6,
     * stamp 8, setting 10.
     */
    public final Button calendarButton;

    public final Button diagnoseButton;

    public final Button movieButton;

    public final Button settingButton;

    public final Button stampButton;

    /**
     * settingButton comes before stampButton here, the reverse of their slot order.
     */
    public MenuBindingBase(Object xAny, View xView, RelativeLayout buttonContainer1,
        RelativeLayout buttonContainer2, RelativeLayout buttonContainer3,
        RelativeLayout buttonContainer4, RelativeLayout buttonContainer5, Button calendarButton,
        Button diagnoseButton, Button movieButton, Button settingButton, Button stampButton) {
        // No observable local fields are registered.
        super(xAny, xView, 0);
        this.buttonContainer1 = buttonContainer1;
        this.buttonContainer2 = buttonContainer2;
        this.buttonContainer3 = buttonContainer3;
        this.buttonContainer4 = buttonContainer4;
        this.buttonContainer5 = buttonContainer5;
        this.calendarButton = calendarButton;
        this.diagnoseButton = diagnoseButton;
        this.movieButton = movieButton;
        this.settingButton = settingButton;
        this.stampButton = stampButton;
    }
}
