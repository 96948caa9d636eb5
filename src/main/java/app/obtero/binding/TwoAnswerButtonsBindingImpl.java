/*
 * Builds the two-answer binding from an inflated view. mapBindings places the root at slot 0 and
 * the four id-mapped views at slots 1 to 4. The private constructor passes them up in that order,
 * then registers itself on the root and marks a rebind pending.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class TwoAnswerButtonsBindingImpl extends TwoAnswerButtonsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.answerButton1, 1);
        viewIds.put(R.id.answerButton1Label, 2);
        viewIds.put(R.id.answerButton2, 3);
        viewIds.put(R.id.answerButton2Label, 4);
    }

    public TwoAnswerButtonsBindingImpl(View view) {
        // 5 slots: the root plus four views.
        this(view, ViewDataBinding.mapBindings(view, 5, null, viewIds));
    }

    // Receives the views found in the layout before the superclass is set up
    private TwoAnswerButtonsBindingImpl(View view, Object[] bindings) {
        super(null, view, (Button) bindings[1], (MyLabel) bindings[2], (Button) bindings[3], (MyLabel) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 and requesting a rebind schedules a pass whose executeBindings only resets
            // the flag to 0, since no values are bound.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
