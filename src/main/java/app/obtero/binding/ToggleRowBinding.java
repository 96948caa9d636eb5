/*
 * Wraps a toggle row layout that has a RelativeLayout root, a ToggleButton and a label.
 * mapBindings fills three slots, and the casts require those types. Only the root's tag is
 * touched, and the overrides set, clear or test dirtyFlags under the object lock.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class ToggleRowBinding extends ToggleRowBindingBase {
    public long dirtyFlags;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public ToggleRowBinding(View view) {
        // There are three slots: the root at 0, toggleButton at 1 and label at 2.
        this(view, mapBindings(view, 3, null, viewIndexMap));
    }

    private ToggleRowBinding(View view, Object[] bindings) {
        super(null, view);
        dirtyFlags = -1;

        // label and toggle button are only type-checked, not kept
        MyLabel label = (MyLabel) bindings[2];
        ToggleButton toggleButton = (ToggleButton) bindings[1];
        RelativeLayout relativeLayout = ((RelativeLayout) bindings[0]);
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.toggleButton, 1);
        viewIndexMap.put(R.id.label, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty, and executeBindings resets it to 0.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
