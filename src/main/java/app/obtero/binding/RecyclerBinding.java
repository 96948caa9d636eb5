/*
 * Binds a list screen with a header, a RecyclerView, a diagnose button and a footer under a
 * LinearLayout root. The constructor maps five slots and gives the button, root and list to
 * RecyclerBaseBinding. The header and footer are only cast to locals. mDirtyFlags is the sole
 * state, set by invalidateAll and cleared by executeBindings.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.FooterView;
import jp.co.alnevio.obtero.ui.parts.HeaderView;

public final class RecyclerBinding extends RecyclerBaseBinding {

    public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    public long mDirtyFlags = -1;


    static {
        // Header at 1, list at 2, button at 3, footer at 4; slot 0 is the root.
        sViewsWithIds2.put(R.id.headerView, 1);
        sViewsWithIds2.put(R.id.recyclerView, 2);
        sViewsWithIds2.put(R.id.diagnoseButton, 3);
        sViewsWithIds2.put(R.id.footerView, 4);
    }

    public RecyclerBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds2));
    }

    // Receives the views mapped once from the layout, indexed by binding position.
    private RecyclerBinding(View view, Object[] bindings) {
        // Slot 3 goes first as diagnoseButton to match RecyclerBaseBinding's parameter order.
        super(null, view, (Button) bindings[3], (LinearLayout) bindings[0], (RecyclerView) bindings[2]);
        // These casts check that each slot holds the expected custom view type; neither view is
        // kept as a field.
        FooterView footerView = (FooterView) bindings[4];
        HeaderView headerView = (HeaderView) bindings[1];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
