/*
 * Adds only the constructor the layout inflater uses, so code cannot build one with a context
 * alone.
 */
package jp.co.alnevio.obtero.ui.parts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The app's text label, used in layouts as a plain text view.
 */
public class MyLabel extends TextView {

    public MyLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
