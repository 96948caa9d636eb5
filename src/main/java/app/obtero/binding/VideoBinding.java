/*
 * Binds a video layout of a VideoView and a close button under a RelativeLayout root. The
 * constructor maps three slots, passes both views to VideoBaseBinding and registers itself on the
 * view. No expressions are bound, so mDirtyFlags only records whether a rebind is pending.
 */
package app.obtero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import jp.co.alnevio.obtero.R;

public final class VideoBinding extends VideoBaseBinding {

    public static final SparseIntArray sViewsWithIds2 = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // Video at slot 1 and close button at slot 2; the super call reads them as 2 then 1.
        sViewsWithIds2.put(R.id.videoView, 1);
        sViewsWithIds2.put(R.id.closeButton, 2);
    }

    public VideoBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 3, null, sViewsWithIds2));
    }

    // Receives the views mapped once from the layout, indexed by binding position.
    private VideoBinding(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[2], (VideoView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves the binding dirty with one rebind scheduled, which clears the flag when it runs.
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
