/*
 * Builds the stamp screen binding. mapBindings fills 20 slots and creates bindings for the ten
 * included cell layouts; the private constructor passes them up and makes this binding each cell's
 * container. Invalidation, the pending check and execution all fan out to the ten cells, so the
 * screen and its cells are rebound together. A cell with its own pending changes also makes the
 * screen report pending bindings.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class StampFragmentBindingImpl extends StampFragmentBinding {
    /**
     * Describes which slots come from included layouts; 20 matches the slot count given to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;

    static {
        // Slots 2 to 11 each receive a binding for one copy of the stamp cell layout, so cell N
        // lands in slot N + 1.
        includedLayouts.setIncludes(new String[]{"stamp_fragment_stamp_cell", "stamp_fragment_stamp_cell", "stamp_fragment_stamp_cell", "stamp_fragment_stamp_cell", "stamp_fragment_stamp_cell", "stamp_fragment_stamp_cell", "stamp_fragment_stamp_cell", "stamp_fragment_stamp_cell", "stamp_fragment_stamp_cell", "stamp_fragment_stamp_cell"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11}, new int[]{R.layout.stamp_fragment_stamp_cell, R.layout.stamp_fragment_stamp_cell, R.layout.stamp_fragment_stamp_cell, R.layout.stamp_fragment_stamp_cell, R.layout.stamp_fragment_stamp_cell, R.layout.stamp_fragment_stamp_cell, R.layout.stamp_fragment_stamp_cell, R.layout.stamp_fragment_stamp_cell, R.layout.stamp_fragment_stamp_cell, R.layout.stamp_fragment_stamp_cell});
        viewIds = new SparseIntArray();
        // Plain views take slots 12 to 19, after the root at 0, the ConstraintLayout at 1 and the
        // cells at 2 to 11.
        viewIds.put(R.id.headerView, 12);
        viewIds.put(R.id.levelLabel, 13);
        viewIds.put(R.id.stampButton, 14);
        viewIds.put(R.id.stampButtonSmallTitle, 15);
        viewIds.put(R.id.bonusButton, 16);
        viewIds.put(R.id.resetStampButton, 17);
        viewIds.put(R.id.resetStampGetTimeButton, 18);
        viewIds.put(R.id.footerView, 19);
    }

    public StampFragmentBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 20, includedLayouts, viewIds));
    }

    // Receives the views found in the layout before the superclass is set up
    private StampFragmentBindingImpl(View view, Object[] bindings) {
        // Arguments are cast in the superclass's parameter order: slot 2 is cell 1, slot 11 comes
        // next as cell 10, and slots 3 to 10 follow as cells 2 to 9.
        super(null, view, (Button) bindings[16], (MyLabel) bindings[13], (Button) bindings[17], (Button) bindings[18], (StampCellBinding) bindings[2], (StampCellBinding) bindings[11], (StampCellBinding) bindings[3], (StampCellBinding) bindings[4], (StampCellBinding) bindings[5], (StampCellBinding) bindings[6], (StampCellBinding) bindings[7], (StampCellBinding) bindings[8], (StampCellBinding) bindings[9], (StampCellBinding) bindings[10], (Button) bindings[14], (MyLabel) bindings[15]);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Make this binding the container of each included stamp cell
        if (this.stampCell1 != null) {
            // With the container set, a cell's requestRebind is passed up to this binding rather
            // than being scheduled on its own.
            this.stampCell1.mContainingBinding = this;
        }
        if (this.stampCell10 != null) {
            this.stampCell10.mContainingBinding = this;
        }
        if (this.stampCell2 != null) {
            this.stampCell2.mContainingBinding = this;
        }
        if (this.stampCell3 != null) {
            this.stampCell3.mContainingBinding = this;
        }
        if (this.stampCell4 != null) {
            this.stampCell4.mContainingBinding = this;
        }
        if (this.stampCell5 != null) {
            this.stampCell5.mContainingBinding = this;
        }
        if (this.stampCell6 != null) {
            this.stampCell6.mContainingBinding = this;
        }
        if (this.stampCell7 != null) {
            this.stampCell7.mContainingBinding = this;
        }
        if (this.stampCell8 != null) {
            this.stampCell8.mContainingBinding = this;
        }
        if (this.stampCell9 != null) {
            this.stampCell9.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Each cell runs its bindings as part of this pass, in numeric order, after this binding's
        // own flag is cleared.
        this.stampCell1.executeBindingsInternal();
        this.stampCell2.executeBindingsInternal();
        this.stampCell3.executeBindingsInternal();
        this.stampCell4.executeBindingsInternal();
        this.stampCell5.executeBindingsInternal();
        this.stampCell6.executeBindingsInternal();
        this.stampCell7.executeBindingsInternal();
        this.stampCell8.executeBindingsInternal();
        this.stampCell9.executeBindingsInternal();
        this.stampCell10.executeBindingsInternal();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The lock is released before the cells are checked. The || chain stops at the first cell
        // with pending work, so cell 10 is asked only when cells 1 to 9 have none.
        if (this.stampCell1.hasPendingBindings() || this.stampCell2.hasPendingBindings() || this.stampCell3.hasPendingBindings() || this.stampCell4.hasPendingBindings() || this.stampCell5.hasPendingBindings() || this.stampCell6.hasPendingBindings() || this.stampCell7.hasPendingBindings() || this.stampCell8.hasPendingBindings() || this.stampCell9.hasPendingBindings() || this.stampCell10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 is 1 << 10, the bit just above bits 0 to 9. Any nonzero value makes
            // hasPendingBindings return true until executeBindings clears it.
            this.dirtyFlags = 1024L;
        }
        // Cells are invalidated before this binding's requestRebind; because this binding is their
        // container, their own rebind requests are routed here too.
        this.stampCell1.invalidateAll();
        this.stampCell2.invalidateAll();
        this.stampCell3.invalidateAll();
        this.stampCell4.invalidateAll();
        this.stampCell5.invalidateAll();
        this.stampCell6.invalidateAll();
        this.stampCell7.invalidateAll();
        this.stampCell8.invalidateAll();
        this.stampCell9.invalidateAll();
        this.stampCell10.invalidateAll();
        requestRebind();
    }
}
