/*
 * Abstract base that holds an image button, an image view and a label for the current-day view,
 * stored as passed, with no observable fields.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class CurrentDayBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton button;
    public final ImageView image;
    public final MyLabel label;

    public CurrentDayBaseBinding(Object obj, View view, ImageButton imageButton, ImageView imageView, MyLabel myLabel) {
        super(obj, view, 0);
        this.button = imageButton;
        this.image = imageView;
        this.label = myLabel;
    }
}
