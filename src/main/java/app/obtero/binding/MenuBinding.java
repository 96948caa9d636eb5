/*
 * Wraps the menu layout and passes five RelativeLayout containers and five buttons to the base
 * class. mapBindings fills eleven slots that alternate container then button, and the constructor
 * casts each slot to its base type. No expressions are bound, so the overrides only maintain
 * dirtyFlags under the object lock.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import jp.co.alnevio.obtero.R;

public final class MenuBinding extends MenuBindingBase {
    public long dirtyFlags;

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public MenuBinding(View view) {
        this(view, mapBindings(view, 11, null, viewIndexMap));
    }

    private MenuBinding(View view, Object[] bindings) {
        // Containers sit in the odd slots 1 to 9 and buttons in the even slots 2 to 10.
        // settingButton (slot 10) is passed before stampButton (slot 8) to match the base
        // parameter order.
        super(null, view, (RelativeLayout) bindings[1], (RelativeLayout) bindings[3],
            (RelativeLayout) bindings[5], (RelativeLayout) bindings[7],
            (RelativeLayout) bindings[9], (Button) bindings[2], (Button) bindings[4],
            (Button) bindings[6], (Button) bindings[10], (Button) bindings[8]);
        dirtyFlags = -1;

        LinearLayout linearLayout = ((LinearLayout) bindings[0]);
        // Slot 0 is the root; only its tag is cleared.
        linearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIndexMap.put(R.id.buttonContainer1, 1);
        viewIndexMap.put(R.id.calendarButton, 2);
        viewIndexMap.put(R.id.buttonContainer2, 3);
        viewIndexMap.put(R.id.diagnoseButton, 4);
        viewIndexMap.put(R.id.buttonContainer3, 5);
        viewIndexMap.put(R.id.movieButton, 6);
        viewIndexMap.put(R.id.buttonContainer4, 7);
        viewIndexMap.put(R.id.stampButton, 8);
        viewIndexMap.put(R.id.buttonContainer5, 9);
        viewIndexMap.put(R.id.settingButton, 10);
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
