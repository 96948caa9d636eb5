/*
 * Holds the four views of a calendar day cell as public final fields that callers reach directly.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

public abstract class CalendarDayBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final MyLabel calendarDayText;

    public final MyLabel methodLabel;

    public final MyLabel methodLabel2;

    public final ImageView stampImageView;

    static {
        // The value is assigned once here and, being final, cannot change afterward.
        DEFAULT_VALUE = 0;
    }

    public CalendarDayBindingBase(Object xAny, View xView, MyLabel calendarDayText,
        MyLabel methodLabel, MyLabel methodLabel2, ImageView stampImageView) {
        // Passing zero means the base class tracks no observable local fields for this layout.
        super(xAny, xView, 0);
        this.calendarDayText = calendarDayText;
        this.methodLabel = methodLabel;
        this.methodLabel2 = methodLabel2;
        this.stampImageView = stampImageView;
    }
}
