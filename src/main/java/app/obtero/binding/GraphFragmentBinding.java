/*
 * Wraps the health graph screen and embeds three included graph row layouts as child bindings. The
 * constructor gets seventeen slots from mapBindings, which uses includedLayouts to create the row
 * bindings and viewIndexMap for the remaining views. It then links each row back to this binding
 * and invalidates everything. After that, invalidateAll, hasPendingBindings and executeBindings
 * handle this binding's dirtyFlags first and then rows 1, 2 and 3 in that order.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.FooterView;
import jp.co.alnevio.obtero.ui.parts.HeaderView;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class GraphFragmentBinding extends GraphFragmentBindingBase {
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    public GraphFragmentBinding(View view) {
        this(view, mapBindings(view, 17, includedLayouts, viewIndexMap));
    }

    private GraphFragmentBinding(View view, Object[] bindings) {
        // Rows map as slot 2 to graphRow1, slot 3 to graphRow2 and slot 4 to graphRow3.
        super(null, view, (AppCompatButton) bindings[9], (Button) bindings[6],
            (GraphRowBindingBase) bindings[3], (Button) bindings[7],
            (GraphRowBindingBase) bindings[4], (MyLabel) bindings[8], (LinearLayout) bindings[0],
            (Button) bindings[11], (ImageButton) bindings[15], (ImageButton) bindings[13],
            (MyLabel) bindings[14], (Button) bindings[12], (GraphRowBindingBase) bindings[2],
            (Button) bindings[10]);
        dirtyFlags = -1;

        // header and footer are only type-checked, not kept
        FooterView footerView = (FooterView) bindings[16];
        HeaderView headerView = (HeaderView) bindings[5];
        // Linking a row to this binding makes any rebind the row requests go through this binding;
        // the null check skips a row whose slot is empty.
        if (this.graphRow2 != null) {
            this.graphRow2.mContainingBinding = this;
        }
        if (this.graphRow3 != null) {
            this.graphRow3.mContainingBinding = this;
        }
        rootLayout.setTag(null);
        LinearLayout linearLayout2 = ((LinearLayout) bindings[1]);
        linearLayout2.setTag(null);
        if (this.graphRow1 != null) {
            this.graphRow1.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        // Comes after all three links, so the rows' own invalidateAll calls forward their rebind
        // requests here.
        invalidateAll();
    }

    static {
        // Sized to the seventeen slots; all three rows use the same row layout and fill slots 2, 3
        // and 4.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(
            new String[]{"health_graph_fragment_list_row_graph", "health_graph_fragment_list_row_graph", "health_graph_fragment_list_row_graph"},
            new int[]{2, 3, 4},
            new int[]{R.layout.health_graph_fragment_list_row_graph,
                R.layout.health_graph_fragment_list_row_graph,
                R.layout.health_graph_fragment_list_row_graph});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.headerView, 5);
        viewIndexMap.put(R.id.calendarButton, 6);
        viewIndexMap.put(R.id.graphButton, 7);
        viewIndexMap.put(R.id.heightLabel, 8);
        viewIndexMap.put(R.id.addButton, 9);
        viewIndexMap.put(R.id.yearButton, 10);
        viewIndexMap.put(R.id.monthButton, 11);
        viewIndexMap.put(R.id.weekButton, 12);
        viewIndexMap.put(R.id.prevButton, 13);
        viewIndexMap.put(R.id.rangeLabel, 14);
        viewIndexMap.put(R.id.nextButton, 15);
        viewIndexMap.put(R.id.footerView, 16);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs each row's pending bindings within this binding's pass, in the order 1, 2, 3.
        graphRow1.executeBindingsInternal();
        graphRow2.executeBindingsInternal();
        graphRow3.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checks short-circuit: the rows are checked only when this binding is clean, and the
            // first dirty row ends the search.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (graphRow1.hasPendingBindings()) {
            return true;
        }
        if (graphRow2.hasPendingBindings()) {
            return true;
        }
        if (graphRow3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This class tests only zero versus nonzero, so here 8 acts as a plain dirty mark.
            dirtyFlags = 8;
        }
        graphRow1.invalidateAll();
        graphRow2.invalidateAll();
        graphRow3.invalidateAll();
        // One rebind is requested for the whole screen, after the rows are marked.
        requestRebind();
    }
}
