/*
 * Abstract base that exposes the legend LinearLayout and defines NONE as a public constant set to
 * 0 in a static block.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LegendBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;

    public final LinearLayout legendLayout;

    static {
        NONE = 0;
    }

    public LegendBaseBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.legendLayout = linearLayout;
    }
}
