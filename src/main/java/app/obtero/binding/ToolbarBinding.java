/*
 * Wraps a toolbar layout with a RelativeLayout root and passes its back button and title label to
 * the base class. mapBindings fills three slots: the root at 0, backButton at 1 and titleTextView
 * at 2. No expressions are bound, so the overrides only maintain dirtyFlags under the object lock.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class ToolbarBinding extends ToolbarBindingBase {
    public long dirtyFlags;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public ToolbarBinding(View view) {
        this(view, mapBindings(view, 3, null, viewIndexMap));
    }

    private ToolbarBinding(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[1], (MyLabel) bindings[2]);
        dirtyFlags = -1;

        RelativeLayout relativeLayout = ((RelativeLayout) bindings[0]);
        relativeLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be fetched from
        // the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.backButton, 1);
        viewIndexMap.put(R.id.titleTextView, 2);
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
