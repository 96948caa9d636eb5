/*
 * Builds the three-answer binding from an inflated view. The public constructor has data binding
 * map the layout's views into an array, and the private constructor passes them, cast, to the
 * superclass and then registers itself on the root. The dirty flag only records whether a rebind
 * is pending, because executeBindings has no values to push.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class AnswerButtonsBindingImpl extends AnswerButtonsBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.answerButton1, 1);
        viewIds.put(R.id.answerButton1LargeLabel, 2);
        viewIds.put(R.id.answerButton1Label, 3);
        viewIds.put(R.id.answerButton2, 4);
        viewIds.put(R.id.answerButton2LargeLabel, 5);
        viewIds.put(R.id.answerButton2Label, 6);
        viewIds.put(R.id.answerButton3, 7);
        viewIds.put(R.id.answerButton3LargeLabel, 8);
        viewIds.put(R.id.answerButton3Label, 9);
    }

    public AnswerButtonsBindingImpl(View view) {
        // 10 slots: the root at slot 0 plus the nine mapped views at slots 1 to 9.
        this(view, ViewDataBinding.mapBindings(view, 10, null, viewIds));
    }

    // Receives the views found in the layout before the superclass is set up
    private AnswerButtonsBindingImpl(View view, Object[] bindings) {
        // Slots are cast in the superclass's parameter order, which swaps the labels: for answer
        // 1, slot 3 (answerButton1Label) is passed before slot 2 (the large label).
        super(null, view, (Button) bindings[1], (MyLabel) bindings[3], (MyLabel) bindings[2], (Button) bindings[4], (MyLabel) bindings[6], (MyLabel) bindings[5], (Button) bindings[7], (MyLabel) bindings[9], (MyLabel) bindings[8]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets DataBindingUtil.getBinding find this
        // binding from the view.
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
