/*
 * Abstract base holding a diagnose button, the root LinearLayout and a RecyclerView, with no
 * observable fields.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {

    public final Button diagnoseButton;

    public final LinearLayout rootLayout;

    public final RecyclerView recyclerView;

    /**
     * The button comes first and the RecyclerView last; subclasses must pass them in that order.
     */
    public RecyclerBaseBinding(Object obj,
                                  View view,
                                  Button button,
                                  LinearLayout linearLayout,
                                  RecyclerView recyclerView) {
        super(obj, view, 0);
        this.diagnoseButton = button;
        this.rootLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
