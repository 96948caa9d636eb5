package diagnose;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Scrolls the target row to the top: the vertical snap preference is always -1 (SNAP_TO_START).
 */
public final class PlaceholderItem extends LinearSmoothScroller {
    public PlaceholderItem(Context context) {
        super(context);
    }

    @Override
    public final int getVerticalSnapPreference() {
        return -1;
    }
}
