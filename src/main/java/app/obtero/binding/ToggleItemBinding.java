/*
 * Binds a row made of a ToggleButton and a label under a RelativeLayout root. The constructor maps
 * three slots, hands the label and button to ToggleItemBaseBinding and registers itself on the
 * view. mDirtyFlags is its only state.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class ToggleItemBinding extends ToggleItemBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // Toggle at 1 and label at 2, which is why the super call reads slot 2 before slot 1.
        sViewsWithIds.put(R.id.toggleButton, 1);
        sViewsWithIds.put(R.id.label, 2);
    }

    public ToggleItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout, indexed by binding position.
    private ToggleItemBinding(View view, Object[] bindings) {
        super(null, view, (MyLabel) bindings[2], (ToggleButton) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starts dirty with a rebind scheduled, even though executeBindings only resets the flag.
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
