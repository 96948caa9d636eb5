/*
 * Binds the login layout. The constructor maps six slots, passes five id-mapped views plus the
 * root LinearLayout to LoginBaseBinding and registers itself on the view. No expressions are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * mDirtyFlags.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

public final class LoginBinding extends LoginBaseBinding {

    public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    public long mDirtyFlags = -1;


    static {
        // The terms button takes slot 1 and the login button slot 5; the header label is looked up
        // by headerTextView2 at slot 2.
        sViewsWithIds2.put(R.id.termsButton, 1);
        sViewsWithIds2.put(R.id.headerTextView2, 2);
        sViewsWithIds2.put(R.id.termsCheckBox, 3);
        sViewsWithIds2.put(R.id.termsCheckImage, 4);
        sViewsWithIds2.put(R.id.loginButton, 5);
    }

    public LoginBinding(View view) {
        // Six slots: the root at 0 plus the five ids above.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 6, null, sViewsWithIds2));
    }

    // Receives the views mapped once from the layout, indexed by binding position.
    private LoginBinding(View view, Object[] bindings) {
        // The root at slot 0 becomes rootLayout, so later code reaches it without the array.
        super(null, view, (MyLabel) bindings[2], (Button) bindings[5], (LinearLayout) bindings[0], (AppCompatButton) bindings[1], (ToggleButton) bindings[3], (ImageView) bindings[4]);
        // rootLayout is only set by the super call above, so clearing its tag has to come after
        // it.
        this.rootLayout.setTag(null);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
