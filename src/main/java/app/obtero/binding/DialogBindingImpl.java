/*
 * Builds the dialog binding from an inflated view by mapping its views into a three-slot array and
 * passing them to the superclass. Unlike the other bindings here, the root is itself kept as a
 * field, rootLayout, taken from slot 0.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.R;

public final class DialogBindingImpl extends DialogBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.dialogContainer, 1);
        viewIds.put(R.id.closeButton, 2);
    }

    public DialogBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, viewIds));
    }

    // Receives the views found in the layout before the superclass is set up
    private DialogBindingImpl(View view, Object[] bindings) {
        // Slot 2 is the close button, slot 1 the container and slot 0 the root, matching the
        // viewIds entries above.
        super(null, view, (Button) bindings[2], (RelativeLayout) bindings[1], (RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The binding starts with a rebind pending; with no bound values, the next executeBindings
        // only clears the flag.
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
