/*
 * Binds the body-measurement input form. The public constructor maps seven tagged views into an
 * array and passes the date, weight, fat-percentage, save and height views to
 * InputFormBaseBinding. It then registers itself on the root view. No expressions are bound, so
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.HeaderView;

public final class BodyInputFragmentBinding extends InputFormBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the outer LinearLayout, so
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; the constructor's invalidateAll replaces the initial -1
     * with 1 before any other use.
     */
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds2.put(R.id.headerView, 1);
        sViewsWithIds2.put(R.id.dateTextView, 2);
        sViewsWithIds2.put(R.id.weightField, 3);
        sViewsWithIds2.put(R.id.fatPercentageField, 4);
        sViewsWithIds2.put(R.id.heightField, 5);
        sViewsWithIds2.put(R.id.saveButton, 6);
    }

    public BodyInputFragmentBinding(View view) {
        // Requests seven slots, the root plus one for each entry in sViewsWithIds2, and passes no
        // included layouts.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 7, null, sViewsWithIds2));
    }

    // Receives the views mapped once from the layout, indexed by binding position.
    private BodyInputFragmentBinding(View view, Object[] bindings) {
        super(null, view,
                (Button) bindings[2],
                (EditText) bindings[3],
                (EditText) bindings[4],
                (Button) bindings[6],
                (EditText) bindings[5]);
        HeaderView headerView = (HeaderView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no bound expressions, clearing the flag under the lock is all a rebind does.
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
