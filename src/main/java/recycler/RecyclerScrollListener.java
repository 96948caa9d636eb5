/*
 * Reports a finished snap to a GravitySnapHelper's callback. When scrolling goes idle, it asks the
 * helper which view it would snap to. If no distance remains, it passes that view's adapter
 * position to snapCallback. Only type 2 acts, and every other type ignores all state changes.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ui.GravitySnapHelper;

/**
 * Scroll listener whose type picks the owner it serves: 2 is a GravitySnapHelper, whose callback
 * hears the position of the row it has snapped to once scrolling comes to rest.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final Object owner;

    public RecyclerScrollListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // A missing layout manager also ends the call, because finding the snap view needs one.
        if (this.type != 2 || newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager == null) {
            return;
        }
        // The guard above ensures type 2, and for that type the owner must be a GravitySnapHelper
        // or this cast throws.
        GravitySnapHelper helper = (GravitySnapHelper) this.owner;
        View view = helper.findSnapView(layoutManager);
        // Reported only once the row sits on its edge, not when the helper still has to move it.
        if (view != null) {
            int[] distance = helper.calculateDistanceToFinalSnap(layoutManager, view);
            if (distance[0] == 0 && distance[1] == 0) {
                helper.snapCallback.onSnap(layoutManager.getPosition(view));
            }
        }
    }
}
