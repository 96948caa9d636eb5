/*
 * Binds a layout with no bound expressions: a LinearLayout root holding a header, a diagnose
 * button and a footer. The public constructor maps the views by id once. The private constructor
 * passes only the button to the base class, tags the root with this binding and marks it dirty.
 * The dirty flag then moves between 1 after invalidateAll and 0 after executeBindings.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.FooterView;
import jp.co.alnevio.obtero.ui.parts.HeaderView;

public final class ButtonBaseBindingImpl extends ButtonBaseBinding {

    /**
     * Gives each child view id its slot in the array that mapBindings returns. Slot 0 is left for
     * the root.
     */
    public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds2.put(R.id.headerView, 1);
        sViewsWithIds2.put(R.id.diagnoseButton, 2);
        // Indexes 1 to 3 follow the root at 0, hence the count of 4 below.
        sViewsWithIds2.put(R.id.footerView, 3);
    }

    public ButtonBaseBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds2));
    }

    // Receives the views mapped once from the layout, indexed by binding position.
    private ButtonBaseBindingImpl(View view, Object[] bindings) {
        super(null, view, (Button) bindings[2]);
        // The header and footer are cast only to check their types, and the base keeps just the
        // diagnose button.
        FooterView footerView = (FooterView) bindings[3];
        HeaderView headerView = (HeaderView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // The keyed tag lets the binding be found again from its root view.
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
            // There is a single dirty bit: executeBindings resets it, and hasPendingBindings
            // reports any nonzero value.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
