/*
 * Abstract base for a login screen. It keeps a header label, the login button, the root layout, a
 * terms button, a terms toggle and a terms check image as public final fields. It registers no
 * observable fields and only stores what the subclass passes.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class LoginBaseBinding extends androidx.databinding.ViewDataBinding {

    public final MyLabel headerLabel;

    public final Button loginButton;

    public final LinearLayout rootLayout;

    /**
     * Typed as AppCompatButton rather than a plain Button, so the subclass must cast its slot to
     * that type.
     */
    public final AppCompatButton termsButton;

    public final ToggleButton termsCheckBox;

    public final ImageView termsCheckImage;

    /**
     * Parameters arrive in field declaration order, from the header label first to the check image
     * last.
     */
    public LoginBaseBinding(Object obj,
                               View view,
                               MyLabel myLabel,
                               Button button,
                               LinearLayout linearLayout,
                               AppCompatButton button2,
                               ToggleButton toggleButton,
                               ImageView imageView) {
        super(obj, view, 0);
        this.headerLabel = myLabel;
        this.loginButton = button;
        this.rootLayout = linearLayout;
        this.termsButton = button2;
        this.termsCheckBox = toggleButton;
        this.termsCheckImage = imageView;
    }
}
