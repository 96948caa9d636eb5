/*
 * Wraps an inflated calendar day cell and passes its day label, stamp image and two method labels
 * to the base class. The public constructor gathers the views with mapBindings, and the private
 * one stores them and then marks the binding dirty. No expressions are bound, so the three
 * overrides only set, clear or test dirtyFlags under the object lock.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class CalendarDayBinding extends CalendarDayBindingBase {
    public long dirtyFlags;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public CalendarDayBinding(View view) {
        // There are five slots: slot 0 is the root, and slots 1 to 4 are filled from the ids in
        // viewIndexMap.
        this(view, mapBindings(view, 5, null, viewIndexMap));
    }

    private CalendarDayBinding(View view, Object[] bindings) {
        super(null, view, (MyLabel) bindings[1], (MyLabel) bindings[3], (MyLabel) bindings[4],
            (ImageView) bindings[2]);
        dirtyFlags = -1;

        RelativeLayout relativeLayout = ((RelativeLayout) bindings[0]);
        relativeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.calendarDayText, 1);
        viewIndexMap.put(R.id.stampImageView, 2);
        viewIndexMap.put(R.id.methodLabel, 3);
        viewIndexMap.put(R.id.methodLabel2, 4);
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
