/*
 * Binds a settings screen with a header, a push-setting button, a logout button and a footer under
 * a LinearLayout root. It builds on ButtonsBaseBinding, maps five slots and keeps the header and
 * footer only as local casts. No expressions are bound, so mDirtyFlags alone records whether a
 * rebind is pending.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.FooterView;
import jp.co.alnevio.obtero.ui.parts.HeaderView;

public final class SettingsBinding extends ButtonsBaseBinding {

    public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    public long mDirtyFlags = -1;


    static {
        sViewsWithIds2.put(R.id.headerView, 1);
        // The push-setting button sits at slot 2 and the logout button at slot 3.
        sViewsWithIds2.put(R.id.pushSettingButton, 2);
        sViewsWithIds2.put(R.id.logoutButton, 3);
        sViewsWithIds2.put(R.id.footerView, 4);
    }

    public SettingsBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds2));
    }

    // Receives the views mapped once from the layout, indexed by binding position.
    private SettingsBinding(View view, Object[] bindings) {
        // Slot 3 is passed first because ButtonsBaseBinding takes the logout button before the
        // root and the push-setting button.
        super(null, view, (Button) bindings[3], (LinearLayout) bindings[0], (Button) bindings[2]);
        FooterView footerView = (FooterView) bindings[4];
        HeaderView headerView = (HeaderView) bindings[1];
        // rootLayout is assigned by the super call, so its tag can only be cleared after it.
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
