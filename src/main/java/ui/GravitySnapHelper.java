/*
 * Extends LinearSnapHelper so scrolling settles according to a single gravity edge: START, END,
 * TOP or BOTTOM. findSnapView picks the target item through findStartView or findEndView.
 * calculateDistanceToFinalSnap turns that item into per-axis offsets through distanceToStart or
 * distanceToEnd. All of these share the lazily created OrientationHelpers and the rtlEnabled flag
 * set on attach, and in right-to-left layouts the distance methods use the opposite edge. The
 * scroll listener is registered only when a SnapCallback is supplied.
 */
package ui;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import recycler.RecyclerScrollListener;

import listeners.SnapCallback;

public final class GravitySnapHelper extends LinearSnapHelper {

    /**
     * Always one of the four accepted constants, so findSnapView's default branch is not reached.
     */
    public final int gravity;
    public final SnapCallback snapCallback;
    /**
     * Set only on attach and only for START or END gravity; it stays false for TOP and BOTTOM.
     */
    public boolean rtlEnabled;
    /**
     * Both helpers are created on first use and kept, even if a different LayoutManager is passed
     * later.
     */
    public OrientationHelper verticalHelper;
    public OrientationHelper horizontalHelper;
    public final RecyclerScrollListener scrollListener;


    public GravitySnapHelper(int gravity, @Nullable SnapCallback snapCallback) {
        this.scrollListener = new RecyclerScrollListener(2, this);

        // Only single constants pass; a combined value such as START | TOP matches none of them
        // and is rejected.
        if (gravity != GravityCompat.START && gravity != GravityCompat.END && gravity != Gravity.BOTTOM && gravity != Gravity.TOP) {

            throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants");
        }

        this.gravity = gravity;
        this.snapCallback = snapCallback;
    }

    private OrientationHelper getHorizontalHelper(LayoutManager layoutManager) {
        if (this.horizontalHelper == null) {
            this.horizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(LayoutManager layoutManager) {
        if (this.verticalHelper == null) {
            this.verticalHelper = OrientationHelper.createOrientationHelper(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    @Override
    public final void attachToRecyclerView(@Nullable RecyclerView recyclerView) {

        if (recyclerView != null) {
            int i = this.gravity;
            if (i == GravityCompat.START || i == GravityCompat.END) {
                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
                this.rtlEnabled = recyclerView.getContext().getResources().getConfiguration().getLayoutDirection() == 1;
            }
            if (this.snapCallback != null) {
                recyclerView.addOnScrollListener(this.scrollListener);
            }
        }

        // Reached for null too, which lets SnapHelper detach from a previous RecyclerView.
        super.attachToRecyclerView(recyclerView);
    }


    @Nullable
    @Override
    public final int[] calculateDistanceToFinalSnap(@NonNull LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the horizontal offset and index 1 the vertical one; an axis the layout
        // cannot scroll gets 0.
        int[] snapDistance = new int[2];
        boolean hasHorizontalLayout = layoutManager.canScrollHorizontally();
        int horizontalGravity = this.gravity;

        if (hasHorizontalLayout) {
            // START measures with distanceToEnd; END, and TOP or BOTTOM on a horizontal list, use
            // distanceToStart.
            int distance = (horizontalGravity == GravityCompat.START) ?
                    distanceToEnd(targetView, getHorizontalHelper(layoutManager), false) : distanceToStart(targetView, getHorizontalHelper(layoutManager), false);
            snapDistance[0] = distance;
        } else {
            snapDistance[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            OrientationHelper verticalHelper = getVerticalHelper(layoutManager);
            // TOP measures with distanceToEnd; BOTTOM, START and END use distanceToStart.
            int distance = (horizontalGravity == Gravity.TOP) ?
                    distanceToEnd(targetView, verticalHelper, false) : distanceToStart(targetView, verticalHelper, false);
            snapDistance[1] = distance;
        } else {
            snapDistance[1] = 0;
        }

        return snapDistance;
    }

    @Nullable
    @Override
    public final View findSnapView(@NonNull LayoutManager layoutManager) {
        // Other layout managers get null, which SnapHelper treats as nothing to snap to.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }

        // TOP and START go through findEndView, BOTTOM and END through findStartView.
        switch (this.gravity) {
            case Gravity.TOP:
                return findEndView(layoutManager, getVerticalHelper(layoutManager));
            case Gravity.BOTTOM:
                return findStartView(layoutManager, getVerticalHelper(layoutManager));
            case GravityCompat.END:
                return findStartView(layoutManager, getHorizontalHelper(layoutManager));
            case GravityCompat.START:
                return findEndView(layoutManager, getHorizontalHelper(layoutManager));
            default:
                return null;
        }
    }

    /**
     * With rtlEnabled this defers to distanceToEnd with true, which stops the redirect from
     * recursing back. Otherwise the result is the decorated end minus the padded end, e.g. 1050 -
     * 1000 = 50.
     */
    public final int distanceToStart(View view, OrientationHelper helper, boolean fromEnd) {
        if (rtlEnabled && !fromEnd) {
            return distanceToEnd(view, helper, true);
        } else {
            return helper.getDecoratedEnd(view) - helper.getEndAfterPadding();
        }
    }

    /**
     * Mirror of distanceToStart. With RTL it defers to distanceToStart(…, true). Otherwise it is
     * the decorated start minus the padded start, e.g. 40 - 16 = 24.
     */
    public final int distanceToEnd(View view, OrientationHelper helper, boolean fromStart) {
        if (rtlEnabled && !fromStart) {
            return distanceToStart(view, helper, true);
        } else {
            return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
        }
    }

    /**
     * Takes the item at the last visible position and measures the share of it inside the space.
     * In LTR that is total space minus its decorated start, over its decorated size. Example:
     * space 1000, start 800, size 300 gives 200/300 ≈ 0.67, so that view is returned. When
     * position 0 is fully visible the result is null, and otherwise, at a share of 0.5 or less,
     * the view one position earlier is returned.
     */
    public final View findStartView(LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisiblePosition = linearLayoutManager.findLastVisibleItemPosition(); // the row at the end edge

            // -1 means no item is visible, e.g. an empty adapter.
            if (firstVisiblePosition == -1) {
                return null;
            }

            View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);
            float visibleRatio = (float) (rtlEnabled ?
                    helper.getDecoratedEnd(firstVisibleView) : (helper.getTotalSpace() -
                    helper.getDecoratedStart(firstVisibleView))) / (float) helper.getDecoratedMeasurement(firstVisibleView);

            boolean isFirstItemVisible = linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;


            if (visibleRatio > 0.5f && !isFirstItemVisible) {
                return firstVisibleView;
            } else if (isFirstItemVisible) {
                return null;
            } else {
                return layoutManager.findViewByPosition(firstVisiblePosition - 1);
            }
        }

        return null;
    }

    /**
     * Takes the item at the first visible position; in LTR its share is its decorated end over its
     * decorated size. Example: end 120 and size 200 give 0.6, so that view is returned unless the
     * last adapter item is fully visible. Otherwise the result is null when the last item is fully
     * visible, or else the view one position later.
     */
    public final View findEndView(LayoutManager layoutManager, OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition(); // the row at the start edge

            if (lastVisiblePosition == -1) {
                return null;
            }

            View lastVisibleView = layoutManager.findViewByPosition(lastVisiblePosition);
            float visibleRatio = (float) (rtlEnabled ?
                    (helper.getTotalSpace() - helper.getDecoratedStart(lastVisibleView)) :
                    helper.getDecoratedEnd(lastVisibleView)) / (float) helper.getDecoratedMeasurement(lastVisibleView);

            // getItemCount() - 1 is the last adapter position; an empty adapter has already
            // returned at the -1 check.
            boolean isLastItemVisible = linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;

            if (visibleRatio > 0.5f && !isLastItemVisible) {
                return lastVisibleView;
            } else if (isLastItemVisible) {
                return null;
            } else {
                return layoutManager.findViewByPosition(lastVisiblePosition + 1);
            }
        }

        return null;
    }
}
