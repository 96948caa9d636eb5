/*
 * Holds typed references to one stamp cell's views: a bonus image, the main image and a number
 * label, stored once by the concrete subclass with no observable fields tracked.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class StampCellBinding extends ViewDataBinding {
    public final ImageView bonusImage;
    public final ImageView image;
    public final MyLabel numLabel;

    public StampCellBinding(Object obj, View view, ImageView imageView, ImageView imageView2, MyLabel myLabel) {
        super(obj, view, 0);
        this.bonusImage = imageView;
        this.image = imageView2;
        this.numLabel = myLabel;
    }
}
