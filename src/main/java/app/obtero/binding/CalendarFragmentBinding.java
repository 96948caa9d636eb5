/*
 * Wraps the calendar screen layout, whose root is a LinearLayout, and passes its month navigation
 * buttons, month label, calendar view, plan list and screen switch buttons to the base class.
 * mapBindings gathers the views into ten slots, and each slot is cast to its expected type. A view
 * of another type therefore fails here with a ClassCastException. No expressions are bound, so the
 * overrides only maintain dirtyFlags.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.FooterView;
import jp.co.alnevio.obtero.ui.parts.HeaderView;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class CalendarFragmentBinding extends CalendarFragmentBindingBase {
    public long dirtyFlags;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public CalendarFragmentBinding(View view) {
        this(view, mapBindings(view, 10, null, viewIndexMap));
    }

    private CalendarFragmentBinding(View view, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order: for
        // example, slot 7 becomes calendarView and slot 0, the root, becomes rootLayout.
        super(null, view, (Button) bindings[2], (CalendarView) bindings[7],
            (MyLabel) bindings[5], (Button) bindings[3], (LinearLayout) bindings[0],
            (ImageButton) bindings[6], (RecyclerView) bindings[8], (ImageButton) bindings[4]);
        dirtyFlags = -1;

        // header and footer are only type-checked, not kept
        FooterView footerView = (FooterView) bindings[9];
        HeaderView headerView = (HeaderView) bindings[1];
        // Clears the tag on the root, which mapBindings placed in slot 0.
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.headerView, 1);
        viewIndexMap.put(R.id.calendarButton, 2);
        viewIndexMap.put(R.id.graphButton, 3);
        viewIndexMap.put(R.id.prevMonthButton, 4);
        viewIndexMap.put(R.id.currentMonthLabel, 5);
        viewIndexMap.put(R.id.nextMonthButton, 6);
        viewIndexMap.put(R.id.calendarView, 7);
        viewIndexMap.put(R.id.planRecyclerView, 8);
        viewIndexMap.put(R.id.footerView, 9);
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
