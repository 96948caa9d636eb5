/*
 * Tests the stamp tab through the running activity. Stamping fills cells, enables the bonus
 * button, shows a congratulations screen at certain counts, updates the level label and records
 * the day. Only one stamp is allowed per day, and a day begins at 3 a.m. The static helpers store,
 * launch, showStamps and shown are shared with MovieTest. They keep the launched activity in a
 * static field, so launch must come before showStamps or shown.
 */
package app.stamp;

import static jp.co.alnevio.obtero.MainActivityTest.agree;
import static jp.co.alnevio.obtero.MainActivityTest.idle;
import static jp.co.alnevio.obtero.MainActivityTest.emptyStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.calendarinput.model.DayRecord;
import app.common.ComponentTracker;
import app.common.MainHelper;
import app.date.DateComponents;

import java.util.Date;
import java.util.List;

import jp.co.alnevio.obtero.MainActivity;
import jp.co.alnevio.obtero.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J11: the stamp tab from MainActivity, then its rules: congratulations, level, the 3 a.m. day. */
@RunWith(RobolectricTestRunner.class)
public class StampTest {

    /**
     * Set by launch and read by shown; MovieTest replaces it after recreating the activity.
     */
    static MainActivity activity;

    /**
     * Sets the agreement flag first so the app skips the terms screen. It then writes the stamp
     * count and the time of the last stamp in milliseconds. A time of 0 lies long before today, so
     * stamping stays enabled.
     */
    static void store(int stampNum, long stampGetDate) {
        agree();
        ComponentTracker.getPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("stampNum", stampNum).putLong("stampGetDate", stampGetDate).commit();
    }

    /** Starts the app from the launcher and opens the stamp tab. */
    static StampFragment launch() {
        activity = MainActivityTest.launch();
        return showStamps();
    }

    /**
     * Tab index 3 opens the stamp tab. Idling the main looper lets the fragment transaction finish
     * before the cast.
     */
    static StampFragment showStamps() {
        MainHelper.showTab(3);
        idle(0);
        return (StampFragment) shown();
    }

    static Fragment shown() {
        return MainActivityTest.shown(activity);
    }

    @Test
    public void firstStampFillsCellOneCongratulatesAndKeepsTheDay() {
        // Clearing the shared store means findRecord below sees only the record this stamp
        // creates.
        emptyStore();
        store(0, 0L);
        StampFragment stamp = launch();
        assertTrue(stamp.binding.stampButton.isEnabled());
        assertFalse(stamp.binding.bonusButton.isEnabled());
        assertEquals(View.INVISIBLE, stamp.binding.stampCell1.image.getVisibility());

        stamp.binding.stampButton.performClick();
        idle(0);
        assertEquals(View.VISIBLE, stamp.binding.stampCell1.image.getVisibility());
        assertEquals(View.INVISIBLE, stamp.binding.stampCell2.image.getVisibility());
        assertFalse(stamp.binding.stampButton.isEnabled());
        assertTrue(stamp.binding.bonusButton.isEnabled());
        ((StampBonusCongratulationsFragment) shown()).binding.closeButton.performClick();
        // Idling 500 ms lets the close of the congratulations screen run before the card is
        // expected back.
        idle(500);
        assertSame(stamp, shown());
        DateComponents today = MainHelper.toDateFields(new Date());
        List<DayRecord> records = DayRecord.calendarUtils.findRecord(today.year, today.month, today.day);
        assertTrue(records.get(0).stamped);

        launch(); // the same day on a new start: the stamp stays, stamping stays off
        stamp = (StampFragment) shown();
        assertEquals(View.VISIBLE, stamp.binding.stampCell1.image.getVisibility());
        assertFalse(stamp.binding.stampButton.isEnabled());
    }

    @Test
    public void congratulationsAtFiveAndEveryTenthAndTheLevelRisesAfterTen() {
        // Each round stamps once from before[i]. 4 becomes 5 and is congratulated at the first
        // level. 5 becomes 6 with no screen. 9 becomes 10 and is congratulated at the second
        // level. 19 becomes 20 and is congratulated at the third level.
        int[] before = {4, 5, 9, 19};
        boolean[] congratulated = {true, false, true, true};
        String[] level = {"レベル1", "レベル1", "レベル2", "レベル3"};
        store(0, 0L);
        launch();
        for (int i = 0; i < before.length; i++) {
            // Resetting the last stamp time to 0 each round re-enables the button, so one test day
            // can take several stamps.
            store(before[i], 0L);
            StampFragment stamp = showStamps();
            stamp.binding.stampButton.performClick();
            idle(0);
            assertEquals(level[i], stamp.binding.levelLabel.getText().toString());
            assertEquals("after " + before[i], congratulated[i], shown() instanceof StampBonusCongratulationsFragment);
            if (congratulated[i]) {
                ((StampBonusCongratulationsFragment) shown()).binding.closeButton.performClick();
                idle(500);
            }
        }
        // the tenth stamp of a row fills all ten cells
        assertEquals(View.VISIBLE, ((StampFragment) shown()).binding.stampCell10.image.getVisibility());
    }

    @Test
    public void aStampDayStartsAtThreeAm() {
        // Moving now back three hours before taking the date gives the calendar day of the latest
        // 3 a.m. For example, at 01:00 on the 5th it yields the 4th, whose stamp day began at
        // 03:00 on the 4th.
        DateComponents day = MainHelper.toDateFields(new Date(System.currentTimeMillis() - 3 * 3600000L));
        long dayStart = MainHelper.makeDate(day.year, day.month, day.day, 3, 0).getTime();
        // A stamp one minute before 3:00 still belongs to the previous day and leaves the button
        // on. One at exactly 3:00 blocks it.
        store(3, dayStart - 60000L); // 2:59: still the day before
        assertTrue(launch().binding.stampButton.isEnabled());
        store(3, dayStart);
        assertFalse(showStamps().binding.stampButton.isEnabled());
    }
}
