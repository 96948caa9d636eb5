/*
 * Wraps one plan row of the calendar list, which embeds seven included checkbox layouts as child
 * bindings beside its buttons and labels. The constructor gets fourteen slots from mapBindings,
 * using includedLayouts for the checkboxes and viewIndexMap for the other views. It then links
 * each checkbox to this binding, clears tags and invalidates. After that, invalidateAll,
 * hasPendingBindings and executeBindings handle this binding's dirtyFlags first and then
 * planCheckbox1 through planCheckbox7 in order.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class PlanRowBinding extends PlanRowBindingBase {
    public long dirtyFlags;

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    public PlanRowBinding(View view) {
        this(view, mapBindings(view, 14, includedLayouts, viewIndexMap));
    }

    private PlanRowBinding(View view, Object[] bindings) {
        // Slots 2 to 8 become planCheckbox1 to planCheckbox7 and slot 1 becomes checkboxGrid. Slot
        // 9 (id timeTextView) becomes timeLabel, slot 10 editButton, slot 11 copyButton, slot 12
        // deleteButton and slot 13 (id memoTextView) memoLabel.
        super(null, view, (ToggleRowBindingBase) bindings[2], (ToggleRowBindingBase) bindings[3],
            (ToggleRowBindingBase) bindings[4], (ToggleRowBindingBase) bindings[5],
            (ToggleRowBindingBase) bindings[6], (ToggleRowBindingBase) bindings[7],
            (ToggleRowBindingBase) bindings[8], (Button) bindings[11], (Button) bindings[12],
            (Button) bindings[10], (MyLabel) bindings[13], (GridLayout) bindings[1],
            (MyLabel) bindings[9]);
        dirtyFlags = -1;

        // Each link makes a checkbox's rebind requests go through this row; a checkbox whose slot
        // is null is left unlinked.
        if (this.planCheckbox1 != null) {
            this.planCheckbox1.mContainingBinding = this;
        }
        if (this.planCheckbox2 != null) {
            this.planCheckbox2.mContainingBinding = this;
        }
        if (this.planCheckbox3 != null) {
            this.planCheckbox3.mContainingBinding = this;
        }
        if (this.planCheckbox4 != null) {
            this.planCheckbox4.mContainingBinding = this;
        }
        if (this.planCheckbox5 != null) {
            this.planCheckbox5.mContainingBinding = this;
        }
        if (this.planCheckbox6 != null) {
            this.planCheckbox6.mContainingBinding = this;
        }
        if (this.planCheckbox7 != null) {
            this.planCheckbox7.mContainingBinding = this;
        }
        LinearLayout linearLayout = ((LinearLayout) bindings[0]);
        // The tags on the root in slot 0 and the grid in slot 1 are cleared once mapping is done.
        linearLayout.setTag(null);
        checkboxGrid.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs after all seven links, so each checkbox's invalidateAll forwards its rebind request
        // to this row.
        invalidateAll();
    }

    static {
        // Sized to all fourteen slots; the seven entries use one checkbox layout and fill slots 2
        // through 8 in order.
        includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(
            new String[]{"calendar_fragment_list_row_plan_checkbox", "calendar_fragment_list_row_plan_checkbox", "calendar_fragment_list_row_plan_checkbox", "calendar_fragment_list_row_plan_checkbox", "calendar_fragment_list_row_plan_checkbox", "calendar_fragment_list_row_plan_checkbox", "calendar_fragment_list_row_plan_checkbox"},
            new int[]{2, 3, 4, 5, 6, 7, 8},
            new int[]{R.layout.calendar_fragment_list_row_plan_checkbox,
                R.layout.calendar_fragment_list_row_plan_checkbox,
                R.layout.calendar_fragment_list_row_plan_checkbox,
                R.layout.calendar_fragment_list_row_plan_checkbox,
                R.layout.calendar_fragment_list_row_plan_checkbox,
                R.layout.calendar_fragment_list_row_plan_checkbox,
                R.layout.calendar_fragment_list_row_plan_checkbox});
        viewIndexMap = new SparseIntArray();
        // The ids timeTextView and memoTextView feed the fields timeLabel and memoLabel.
        viewIndexMap.put(R.id.timeTextView, 9);
        viewIndexMap.put(R.id.editButton, 10);
        viewIndexMap.put(R.id.copyButton, 11);
        viewIndexMap.put(R.id.deleteButton, 12);
        viewIndexMap.put(R.id.memoTextView, 13);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Checkbox bindings run in order 1 to 7, after this row's own flags are reset.
        planCheckbox1.executeBindingsInternal();
        planCheckbox2.executeBindingsInternal();
        planCheckbox3.executeBindingsInternal();
        planCheckbox4.executeBindingsInternal();
        planCheckbox5.executeBindingsInternal();
        planCheckbox6.executeBindingsInternal();
        planCheckbox7.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns at the first dirty binding, checking this row first and then checkboxes 1 to
            // 7, so a false result means all eight are clean.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (planCheckbox1.hasPendingBindings()) {
            return true;
        }
        if (planCheckbox2.hasPendingBindings()) {
            return true;
        }
        if (planCheckbox3.hasPendingBindings()) {
            return true;
        }
        if (planCheckbox4.hasPendingBindings()) {
            return true;
        }
        if (planCheckbox5.hasPendingBindings()) {
            return true;
        }
        if (planCheckbox6.hasPendingBindings()) {
            return true;
        }
        if (planCheckbox7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This class tests only zero versus nonzero; 128 equals 1 << 7.
            dirtyFlags = 128;
        }
        planCheckbox1.invalidateAll();
        planCheckbox2.invalidateAll();
        planCheckbox3.invalidateAll();
        planCheckbox4.invalidateAll();
        planCheckbox5.invalidateAll();
        planCheckbox6.invalidateAll();
        planCheckbox7.invalidateAll();
        // One rebind is requested for the row after all seven checkboxes are marked.
        requestRebind();
    }
}
