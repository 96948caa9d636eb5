/*
 * Binds a layout whose only mapped view is its RelativeLayout root, so its only field is the dirty
 * flag.
 */
package app.obtero.binding;

import android.view.View;
import android.widget.RelativeLayout;

import jp.co.alnevio.obtero.R;

public final class EmptyBinding extends EmptyBaseBinding {

    public long mDirtyFlags = -1;

    public EmptyBinding(View view) {
        // One slot and no id table: only the root, at slot 0, is collected.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 1, null, null));
    }

    // Receives the views mapped once from the layout, indexed by binding position.
    private EmptyBinding(View view, Object[] bindings) {
        super(null, view);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding find this object from
        // the view later.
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
