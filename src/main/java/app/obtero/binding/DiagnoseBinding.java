/*
 * Wraps the diagnosis screen, whose root is a LinearLayout, and passes to the base class its main
 * comment, three method and memo label pairs, three input buttons and a re-diagnose button.
 * mapBindings fills fourteen slots, and each one is cast to the type the base constructor takes.
 * No expressions are bound, so the overrides only set, clear or test dirtyFlags under the object
 * lock.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.FooterView;
import jp.co.alnevio.obtero.ui.parts.HeaderView;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class DiagnoseBinding extends DiagnoseBindingBase {
    public long dirtyFlags;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public DiagnoseBinding(View view) {
        this(view, mapBindings(view, 14, null, viewIndexMap));
    }

    private DiagnoseBinding(View view, Object[] bindings) {
        // The three entries sit in consecutive slots as method label, memo label, input button:
        // entry 1 uses slots 3 to 5, entry 2 uses slots 6 to 8 and entry 3 uses slots 9 to 11.
        super(null, view, (AppCompatButton) bindings[5], (AppCompatButton) bindings[8],
            (AppCompatButton) bindings[11], (MyLabel) bindings[2], (MyLabel) bindings[4],
            (MyLabel) bindings[7], (MyLabel) bindings[10], (MyLabel) bindings[3],
            (MyLabel) bindings[6], (MyLabel) bindings[9], (Button) bindings[12]);
        dirtyFlags = -1;

        // header and footer are only type-checked, not kept
        FooterView footerView = (FooterView) bindings[13];
        HeaderView headerView = (HeaderView) bindings[1];
        // Slot 0 holds the root, which no field keeps; only its tag is cleared.
        LinearLayout linearLayout = ((LinearLayout) bindings[0]);
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every field is assigned, so the requested rebind sees a complete
        // binding.
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.headerView, 1);
        viewIndexMap.put(R.id.mainCommentLabel, 2);
        viewIndexMap.put(R.id.methodLabel1, 3);
        viewIndexMap.put(R.id.memoLabel1, 4);
        viewIndexMap.put(R.id.inputMethodButton1, 5);
        viewIndexMap.put(R.id.methodLabel2, 6);
        viewIndexMap.put(R.id.memoLabel2, 7);
        viewIndexMap.put(R.id.inputMethodButton2, 8);
        viewIndexMap.put(R.id.methodLabel3, 9);
        viewIndexMap.put(R.id.memoLabel3, 10);
        viewIndexMap.put(R.id.inputMethodButton3, 11);
        viewIndexMap.put(R.id.reDiagnoseButton, 12);
        viewIndexMap.put(R.id.footerView, 13);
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
