package ui;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import recycler.AxisHelper;
import recycler.AxisHelperImpl;
import recycler.LayoutManagerBase;
import recycler.RecyclerScrollListener;
import recycler.SnapHelperBase;

import callback.SnapCallback;

/**
 * Snaps a LinearLayoutManager's items to one edge chosen by gravity. Any other layout manager gets
 * no snap view.
 */
public final class GravitySnapHelper extends SnapHelperBase {

    public final int gravity;
    public final SnapCallback snapCallback;
    public boolean rtlEnabled;
    public AxisHelperImpl verticalHelper;
    public AxisHelperImpl horizontalHelper;
    public final RecyclerScrollListener scrollListener;


    public GravitySnapHelper(int gravity, @Nullable SnapCallback snapCallback) {
        this.scrollListener = new RecyclerScrollListener(2, this);

        // Only a single START, END, TOP or BOTTOM value is accepted. A combination such as
        // TOP|START throws.
        if (gravity != GravityCompat.START && gravity != GravityCompat.END && gravity != Gravity.BOTTOM && gravity != Gravity.TOP) {

            throw new IllegalArgumentException("Invalid gravity value. Use START | END | BOTTOM | TOP constants");
        }

        this.gravity = gravity;
        this.snapCallback = snapCallback;
    }

    /**
     * Created once and then reused, so the helper stays tied to the first layout manager passed
     * in.
     */
    private AxisHelper getHorizontalHelper(LayoutManagerBase layoutManager) {
        if (this.horizontalHelper == null) {
            this.horizontalHelper = new AxisHelperImpl(layoutManager, 0);
        }
        return this.horizontalHelper;
    }

    private AxisHelper getVerticalHelper(LayoutManagerBase layoutManager) {
        if (this.verticalHelper == null) {
            this.verticalHelper = new AxisHelperImpl(layoutManager, 1);
        }
        return this.verticalHelper;
    }

    @Override
    public final void attachToRecyclerView(@Nullable RecyclerView recyclerView) {

        if (recyclerView != null) {
            int i = this.gravity;
            // Layout direction is read only here and only for horizontal gravities. A vertical
            // gravity leaves rtlEnabled false.
            if (i == GravityCompat.START || i == GravityCompat.END) {
                this.rtlEnabled = recyclerView.getContext().getResources().getConfiguration().getLayoutDirection() == 1;
            }
            // The scroll listener is added only when a callback exists. A null view is still
            // passed to super.
            if (this.snapCallback != null) {
                recyclerView.i(this.scrollListener);
            }
        }

        super.attachToRecyclerView(recyclerView);
    }


    @Nullable
    @Override
    public final int[] calculateDistanceToFinalSnap(@NonNull LayoutManagerBase layoutManager, @NonNull View targetView) {
        int[] snapDistance = new int[2];
        boolean hasHorizontalLayout = layoutManager.canScrollHorizontally();
        int horizontalGravity = this.gravity;

        if (hasHorizontalLayout) {
            int distance = (horizontalGravity == GravityCompat.START) ?
                    distanceToEnd(targetView, getHorizontalHelper(layoutManager), false) : distanceToStart(targetView, getHorizontalHelper(layoutManager), false);
            snapDistance[0] = distance;
        } else {
            snapDistance[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            AxisHelper verticalHelper = getVerticalHelper(layoutManager);
            // TOP measures from the start edge. Every other gravity measures from the end edge.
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
    public final View findSnapView(@NonNull LayoutManagerBase layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }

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

    public final int distanceToStart(View view, AxisHelper helper, boolean fromEnd) {
        // Under RTL each distance method calls the other once with the flag set, so the swap
        // happens a single time and cannot recurse forever.
        if (rtlEnabled && !fromEnd) {
            return distanceToEnd(view, helper, true);
        } else {
            return helper.getDecoratedEnd(view) - helper.getEndAfterPadding();
        }
    }

    public final int distanceToEnd(View view, AxisHelper helper, boolean fromStart) {
        if (rtlEnabled && !fromStart) {
            return distanceToStart(view, helper, true);
        } else {
            return helper.getDecoratedStart(view) - helper.getStartAfterPadding();
        }
    }

    public final View findStartView(LayoutManagerBase layoutManager, AxisHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisiblePosition = linearLayoutManager.I0();

            if (firstVisiblePosition == -1) {
                return null;
            }

            View firstVisibleView = layoutManager.findViewByPosition(firstVisiblePosition);
            // Example: total space 1000, start 800, size 300 gives (1000-800)/300 ≈ 0.67, which is
            // over half.
            float visibleRatio = (float) (rtlEnabled ?
                    helper.getDecoratedEnd(firstVisibleView) : (helper.getTotalSpace() -
                    helper.getDecoratedStart(firstVisibleView))) / (float) helper.getDecoratedMeasurement(firstVisibleView);

            View firstCompletelyVisibleView = linearLayoutManager.K0(0, linearLayoutManager.v(), true, false);
            boolean isFirstItemVisible = (firstCompletelyVisibleView != null ?
                    LayoutManagerBase.getPosition(firstCompletelyVisibleView) : -1) == 0;


            // More than half shown snaps to that view. If item 0 is fully visible there is no
            // snap. Otherwise the previous position is used.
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

    public final View findEndView(LayoutManagerBase layoutManager, AxisHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int lastVisiblePosition = linearLayoutManager.H0();

            if (lastVisiblePosition == -1) {
                return null;
            }

            View lastVisibleView = layoutManager.findViewByPosition(lastVisiblePosition);
            float visibleRatio = (float) (rtlEnabled ?
                    (helper.getTotalSpace() - helper.getDecoratedStart(lastVisibleView)) :
                    helper.getDecoratedEnd(lastVisibleView)) / (float) helper.getDecoratedMeasurement(lastVisibleView);

            View lastCompletelyVisibleView = linearLayoutManager.K0(linearLayoutManager.v() - 1, -1, true, false);
            boolean isLastItemVisible = (lastCompletelyVisibleView != null ? LayoutManagerBase.getPosition(lastCompletelyVisibleView) : -1) == layoutManager.getItemCount() - 1;

            // Mirrors findStartView. If the last item is fully visible there is no snap. Otherwise
            // the next position is used.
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
