/*
 * Checks that GravitySnapHelper, attached to an already-scrolled list, moves the row nearest the
 * requested edge flush with that edge for top, bottom, start and end, and that a gravity mixing a
 * vertical and a horizontal edge is refused. Each snap call builds its own activity and list, so
 * the checks share no state.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GravitySnapHelperTest {
    /** 20 rows of 100 px in a 450 px list, scrolled by 160 px, then snapped. */
    private static LinearLayoutManager snap(int gravity, int orientation) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, orientation, false);
        list.setLayoutManager(layoutManager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                // Rows are 100 px along the scroll axis and match the parent (-1) across it, so
                // the scroll offset alone fixes where every row sits.
                row.setLayoutParams(orientation == RecyclerView.VERTICAL
                        ? new RecyclerView.LayoutParams(-1, 100) : new RecyclerView.LayoutParams(100, -1));
                return new RecyclerView.ViewHolder(row) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

            @Override
            public int getItemCount() {
                return 20;
            }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(450, 450));
        // Idling the main looper runs the pending layout, so the rows exist before they are
        // scrolled.
        shadowOf(Looper.getMainLooper()).idle();
        // After 160 px, row i spans i*100-160 to i*100-60: row 2 sits at 40..140 and row 5 at
        // 340..440.
        list.scrollBy(orientation == RecyclerView.HORIZONTAL ? 160 : 0, orientation == RecyclerView.VERTICAL ? 160 : 0);
        // Attaching alone must snap the already-scrolled list; no fling or further scroll follows.
        new GravitySnapHelper(gravity, null).attachToRecyclerView(list);
        // Two seconds of looper time let the snap scroll run to its end before any position is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return layoutManager;
    }

    @Test
    public void snapsRowsToEachGravity() {
        // Row 1 shows 40 of its 100 px at the start edge, so row 2 moves there; row 5 ends 10 px
        // short of the end edge while row 6 shows only 10 px, so row 5 moves there.
        assertEquals(0, snap(Gravity.TOP, RecyclerView.VERTICAL).findViewByPosition(2).getTop());
        // 450 is the container size given to setContentView, so a bottom or end snap puts the
        // row's far edge there.
        assertEquals(450, snap(Gravity.BOTTOM, RecyclerView.VERTICAL).findViewByPosition(5).getBottom());
        assertEquals(0, snap(GravityCompat.START, RecyclerView.HORIZONTAL).findViewByPosition(2).getLeft());
        assertEquals(450, snap(GravityCompat.END, RecyclerView.HORIZONTAL).findViewByPosition(5).getRight());
    }

    @Test
    public void refusesCombinedGravity() {
        assertThrows(IllegalArgumentException.class, () -> new GravitySnapHelper(Gravity.TOP | GravityCompat.START, null));
    }
}
