/*
 * Binds a graph row: a LinearLayout root holding a title label and a line chart. Construction maps
 * the views by id once, passes the chart and the label to the base class, and tags the root with
 * this binding. It then calls invalidateAll, which sets one dirty bit and asks for a rebind.
 * executeBindings clears that bit, and hasPendingBindings reports it.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.mikephil.charting.charts.LineChart;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class GraphRowBinding extends GraphRowBindingBase {

    /**
     * Gives each child view id its slot in the mapped array: titleTextView is 1 and lineChart is
     * 2, with slot 0 taken by the root.
     */
    public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1
     * before construction ends.
     */
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds2.put(R.id.titleTextView, 1);
        sViewsWithIds2.put(R.id.lineChart, 2);
    }

    public GraphRowBinding(View view) {
        // The 3 must stay one above the highest index used: the root is 0, the title 1 and the
        // chart 2.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds2));
    }

    // Receives the views mapped once from the layout, indexed by binding position.
    private GraphRowBinding(View view, Object[] bindings) {
        // The chart is index 2 and the title index 1, but the base takes the chart first.
        super(null, view, (LineChart) bindings[2], (MyLabel) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The keyed tag is how the binding is found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // This only clears the flag, because the layout has no bound expressions to apply.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the starting -1 and the 1 set by invalidateAll
            // report pending work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
