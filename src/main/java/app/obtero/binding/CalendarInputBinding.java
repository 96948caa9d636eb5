/*
 * Binds the calendar input layout, which includes the same checkbox layout seven times. The
 * constructor maps fourteen slots and passes the views and the seven child bindings to
 * CalendarInputBaseBinding. It then links each child back to this binding and marks everything
 * dirty. Afterwards executeBindings, hasPendingBindings and invalidateAll each act on this
 * binding's mDirtyFlags and then fan out to the children from checkbox1 to checkbox7. One rebind
 * pass here therefore also runs the children's passes.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.gridlayout.widget.GridLayout;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.HeaderView;

public final class CalendarInputBinding extends CalendarInputBaseBinding {

    /**
     * Describes the included layouts, so mapBindings creates a child binding for each include
     * instead of returning a plain view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // Fourteen slots: root at 0, grid at 1, the seven includes at 2 to 8, and the five
        // id-mapped views at 9 to 13.
        androidx.databinding.ViewDataBinding.IncludedLayouts includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Names, slots and layout ids line up by position: the first name fills slot 2 and the
        // last fills slot 8, all from the same checkbox layout.
        includes.setIncludes(new String[]{"calendar_input_fragment_checkbox", "calendar_input_fragment_checkbox", "calendar_input_fragment_checkbox", "calendar_input_fragment_checkbox", "calendar_input_fragment_checkbox", "calendar_input_fragment_checkbox", "calendar_input_fragment_checkbox"}, new int[]{2, 3, 4, 5, 6, 7, 8}, new int[]{R.layout.calendar_input_fragment_checkbox, R.layout.calendar_input_fragment_checkbox, R.layout.calendar_input_fragment_checkbox, R.layout.calendar_input_fragment_checkbox, R.layout.calendar_input_fragment_checkbox, R.layout.calendar_input_fragment_checkbox, R.layout.calendar_input_fragment_checkbox});
        sIncludes = includes;
        // Id-mapped views take slots 9 to 13, after the includes, so these numbers must not
        // overlap 2 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 9);
        sViewsWithIds.put(R.id.dateTextView, 10);
        sViewsWithIds.put(R.id.timeTextView, 11);
        sViewsWithIds.put(R.id.memoTextView, 12);
        sViewsWithIds.put(R.id.saveButton, 13);
    }

    public CalendarInputBinding(View view) {
        // Both tables go to mapBindings, which fills the array that the private constructor reads.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 14, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings mapped once from the layout, indexed by binding position.
    private CalendarInputBinding(View view, Object[] bindings) {
        // Each cast must match the view type the layout puts at that slot, or construction throws
        // ClassCastException.
        super(null, view,
                (Button) bindings[10],
                (EditText) bindings[12],
                (ToggleItemBaseBinding) bindings[2],
                (ToggleItemBaseBinding) bindings[3],
                (ToggleItemBaseBinding) bindings[4],
                (ToggleItemBaseBinding) bindings[5],
                (ToggleItemBaseBinding) bindings[6],
                (ToggleItemBaseBinding) bindings[7],
                (ToggleItemBaseBinding) bindings[8],
                (GridLayout) bindings[1],
                (Button) bindings[11],
                (Button) bindings[13]);
        HeaderView headerView = (HeaderView) bindings[9];
        ((LinearLayout) bindings[0]).setTag(null);
        // Link the included checkbox bindings to this binding.
        if (this.checkbox1 != null) {
            // With mContainingBinding set, a rebind requested by the child is forwarded to this
            // binding, whose executeBindings then runs the child's pass.
            this.checkbox1.mContainingBinding = this;
        }
        if (this.checkbox2 != null) {
            this.checkbox2.mContainingBinding = this;
        }
        if (this.checkbox3 != null) {
            this.checkbox3.mContainingBinding = this;
        }
        if (this.checkbox4 != null) {
            this.checkbox4.mContainingBinding = this;
        }
        if (this.checkbox5 != null) {
            this.checkbox5.mContainingBinding = this;
        }
        if (this.checkbox6 != null) {
            this.checkbox6.mContainingBinding = this;
        }
        if (this.checkbox7 != null) {
            this.checkbox7.mContainingBinding = this;
        }
        // The grid carries a mapping tag too, so it is cleared like the root.
        this.gridLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so an invalidation during their pass
            // sets it again and stays pending.
            this.mDirtyFlags = 0;
        }
        // Runs the child through ViewDataBinding's internal pass, which in turn calls its
        // executeBindings; each checkbox must be non-null here.
        this.checkbox1.executeBindingsInternal();
        this.checkbox2.executeBindingsInternal();
        this.checkbox3.executeBindingsInternal();
        this.checkbox4.executeBindingsInternal();
        this.checkbox5.executeBindingsInternal();
        this.checkbox6.executeBindingsInternal();
        this.checkbox7.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flag is checked under the lock; the children are asked
            // afterwards, outside it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first child with pending work, so later children are not asked; if only
        // checkbox3 is dirty, checkbox4 to checkbox7 are skipped.
        if (this.checkbox1.hasPendingBindings()) {
            return true;
        }
        if (this.checkbox2.hasPendingBindings()) {
            return true;
        }
        if (this.checkbox3.hasPendingBindings()) {
            return true;
        }
        if (this.checkbox4.hasPendingBindings()) {
            return true;
        }
        if (this.checkbox5.hasPendingBindings()) {
            return true;
        }
        if (this.checkbox6.hasPendingBindings()) {
            return true;
        }
        if (this.checkbox7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is 1 << 7; any nonzero value makes hasPendingBindings report true.
            this.mDirtyFlags = 128;
        }
        // Each child is marked dirty too, so the next pass refreshes all eight bindings.
        this.checkbox1.invalidateAll();
        this.checkbox2.invalidateAll();
        this.checkbox3.invalidateAll();
        this.checkbox4.invalidateAll();
        this.checkbox5.invalidateAll();
        this.checkbox6.invalidateAll();
        this.checkbox7.invalidateAll();
        // One rebind request covers this binding and the children linked in the constructor.
        requestRebind();
    }
}
