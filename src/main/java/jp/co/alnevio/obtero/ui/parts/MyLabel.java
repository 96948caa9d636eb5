package jp.co.alnevio.obtero.ui.parts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text label, used in layouts as a plain text view.
 */
public class MyLabel extends AppCompatTextView {

    public MyLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
