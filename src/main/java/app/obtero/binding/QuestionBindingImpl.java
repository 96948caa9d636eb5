/*
 * Builds the question binding. mapBindings gathers the root and the two id-mapped views into three
 * slots. The private constructor passes the border and the label up, then tags the root with this
 * binding and marks a rebind pending.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class QuestionBindingImpl extends QuestionBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll then sets it to 1, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.border, 1);
        viewIds.put(R.id.questionLabel, 2);
    }

    public QuestionBindingImpl(View view) {
        this(view, ViewDataBinding.mapBindings(view, 3, null, viewIds));
    }

    // Receives the views found in the layout before the superclass is set up
    private QuestionBindingImpl(View view, Object[] bindings) {
        super(null, view, (View) bindings[1], (MyLabel) bindings[2]);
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
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
