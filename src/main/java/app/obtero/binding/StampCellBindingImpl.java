/*
 * Builds a stamp cell binding from an inflated cell view, mapping the root and three views into
 * four slots and passing the views up. When the cell is included in the stamp screen, that
 * screen's binding sets itself as the cell's container and drives the cell's invalidate and
 * execute calls.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class StampCellBindingImpl extends StampCellBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.bonusImage, 1);
        viewIds.put(R.id.numLabel, 2);
        viewIds.put(com.karumi.dexter.R.id.image, 3);
    }

    public StampCellBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, viewIds));
    }

    // Receives the views found in the layout before the superclass is set up
    private StampCellBindingImpl(View view, Object[] bindings) {
        // Slot 1 is the bonus image, slot 3 the main image and slot 2 the number label, reordered
        // to fit the superclass's parameters.
        super(null, view, (ImageView) bindings[1], (ImageView) bindings[3], (MyLabel) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
