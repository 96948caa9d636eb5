/*
 * Presses the stamp card's bonus button at stamp counts 1, 5 and 10. Each time it checks which
 * clip the video screen plays, the orientation it requests and restores, and that closing returns
 * the same stamp fragment. It then turns the device to landscape mid-movie, recreates the activity
 * and checks that the rebuilt one skips the splash and still closes back to the card. It shares
 * StampTest's static activity and helpers, so StampTest.launch must run before showStamps or
 * shown.
 */
package app.stamp;

import static app.stamp.StampTest.shown;
import static jp.co.alnevio.obtero.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.common.ComponentTracker;
import app.ui.screens.VideoFragment;

import constants.BonusMessageIds;

import jp.co.alnevio.obtero.MainActivity;
import jp.co.alnevio.obtero.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/** J12: the bonus button plays the movie of the stamp count; close goes back to the card. */
@RunWith(RobolectricTestRunner.class)
public class MovieTest {

    @Test
    public void bonusMoviesAfterOneFiveAndTenStampsAndCloseReturnsToTheCard() {
        // Each count lines up with expected at the same index: one stamp plays the first bonus
        // clip, five the second, and ten the message clip picked by the stored bonus index.
        int[] counts = {1, 5, 10};
        // An empty card with the agreement set lets the launch land on the tabs with no stamps.
        StampTest.store(0, 0L);
        StampTest.launch();
        for (int i = 0; i < counts.length; i++) {
            StampTest.store(counts[i], System.currentTimeMillis());
            StampFragment stamp = StampTest.showStamps();
            stamp.binding.bonusButton.performClick();
            idle(0);
            VideoFragment video = (VideoFragment) shown();
            // The third expected clip is looked up through the index the video screen stored, so
            // the check follows whichever message was drawn.
            int messageIndex = ComponentTracker.getPreferences(video.requireContext()).getInt("preMessageBonusIndex", 0);
            int[] expected = {R.raw.stamp_bonus_movie1, R.raw.stamp_bonus_movie2, BonusMessageIds.messageIds[messageIndex]};
            ShadowVideoView player = shadowOf(video.binding.videoView);
            assertEquals("android.resource://jp.co.alnevio.obtero/" + expected[i], player.getVideoURIString());
            assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
            // The video screen requests orientation value 10 while playing, and closing it sets
            // the value back to 1.
            assertEquals(10, StampTest.activity.getRequestedOrientation());

            video.binding.closeButton.performClick();
            idle(0);
            assertSame(stamp, shown());
            assertEquals(1, StampTest.activity.getRequestedOrientation());
        }
        // Turned to landscape while the movie plays, the rebuilt activity shows it with no splash.
        StampTest.showStamps().binding.bonusButton.performClick();
        idle(0);
        RuntimeEnvironment.setQualifiers("+land");
        StampTest.activity.recreate();
        idle(0);
        // recreate builds a new activity, so the static field is refreshed from
        // MainActivity.instance before any further lookups.
        StampTest.activity = MainActivity.instance;
        assertEquals(View.GONE, StampTest.activity.findViewById(R.id.splashScreen).getVisibility());
        ((VideoFragment) shown()).binding.closeButton.performClick();
        idle(0);
        assertTrue(shown() instanceof StampFragment);
        assertEquals(1, StampTest.activity.getRequestedOrientation());
        // the first message draw avoids the stored index 0
        assertNotEquals(0, ComponentTracker.getPreferences(StampTest.activity).getInt("preMessageBonusIndex", 0));
    }
}
