/*
 * Binds a layout of a label, a stamp image and an add button under a LinearLayout root. The
 * constructor maps four slots, hands the three views to CurrentDayBaseBinding and tags the root
 * with this binding. No expressions are bound, so mDirtyFlags alone tracks whether a rebind is
 * pending.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class CurrentDayBinding extends CurrentDayBaseBinding {

    public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    public long mDirtyFlags = -1;


    static {
        // Label at 1, image at 2, button at 3; the constructor reads these slots in reverse to
        // match the base constructor's parameter order.
        sViewsWithIds2.put(R.id.currentDayabel, 1);
        sViewsWithIds2.put(R.id.currentDayStampImage, 2);
        sViewsWithIds2.put(R.id.addButton, 3);
    }

    public CurrentDayBinding(View view) {
        // Four slots: the root at 0 plus the three ids above.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds2));
    }

    // Receives the views mapped once from the layout, indexed by binding position.
    private CurrentDayBinding(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[3], (ImageView) bindings[2], (MyLabel) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after the fields are set, so the binding starts dirty and a first pass is
        // scheduled.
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
