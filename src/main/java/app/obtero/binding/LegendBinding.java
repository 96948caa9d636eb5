/*
 * Binds a legend layout made of a FrameLayout root, a LinearLayout and seven labels. The
 * constructor maps nine slots and passes only the LinearLayout to LegendBaseBinding. It casts the
 * seven labels into locals, so they are reachable only through the view tree. mDirtyFlags is the
 * sole state, and no expressions are bound.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class LegendBinding extends LegendBaseBinding {

    public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    public long mDirtyFlags = -1;


    static {
        // legendLayout takes slot 1 and the seven labels take slots 2 to 8, in order.
        sViewsWithIds2.put(R.id.legendLayout, 1);
        sViewsWithIds2.put(R.id.legendText1, 2);
        sViewsWithIds2.put(R.id.legendText2, 3);
        sViewsWithIds2.put(R.id.legendText3, 4);
        sViewsWithIds2.put(R.id.legendText4, 5);
        sViewsWithIds2.put(R.id.legendText5, 6);
        sViewsWithIds2.put(R.id.legendText6, 7);
        sViewsWithIds2.put(R.id.legendText7, 8);
    }

    public LegendBinding(View view) {
        // Nine slots: the root plus the eight ids above.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 9, null, sViewsWithIds2));
    }

    // Receives the views mapped once from the layout, indexed by binding position.
    private LegendBinding(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[1]);
        // The casts still check each label's type, so a layout that puts a different view at slots
        // 2 to 8 fails here with ClassCastException.
        MyLabel legendText1 = (MyLabel) bindings[2];
        MyLabel legendText2 = (MyLabel) bindings[3];
        MyLabel legendText3 = (MyLabel) bindings[4];
        MyLabel legendText4 = (MyLabel) bindings[5];
        MyLabel legendText5 = (MyLabel) bindings[6];
        MyLabel legendText6 = (MyLabel) bindings[7];
        MyLabel legendText7 = (MyLabel) bindings[8];
        ((FrameLayout) bindings[0]).setTag(null);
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
