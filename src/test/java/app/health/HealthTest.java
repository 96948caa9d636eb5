/*
 * Exercises the health input and graph screens through MainActivity. Each test empties the store,
 * launches past agree() and opens the graph from the calendar tab's graph button. It then adds
 * entries by typing into the input screen's fields. Test dates come from MainHelper.makeDate, so
 * stored unix times and expected graph points can be worked out in the test. The graph checks read
 * the range label and each chart's points as rounded x:y strings, across the month, year and week
 * views and their previous and next steps.
 */
package app.health;

import static jp.co.alnevio.obtero.MainActivityTest.agree;
import static jp.co.alnevio.obtero.MainActivityTest.launch;
import static jp.co.alnevio.obtero.MainActivityTest.shown;
import static jp.co.alnevio.obtero.MainActivityTest.emptyStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.common.ComponentTracker;
import app.common.MainHelper;
import app.date.DateComponents;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import jp.co.alnevio.obtero.MainActivity;
import jp.co.alnevio.obtero.MainActivityTest;
import jp.co.alnevio.obtero.R;

import model.HealthRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

/** J9 health input and J10 health graph, reached from the calendar tab's graph button. */
@RunWith(RobolectricTestRunner.class)
public class HealthTest {
    /**
     * Holds the current date as one-based fields, so new entries land in the month the graph shows
     * on opening.
     */
    final DateComponents today = MainHelper.toDateFields(new Date());
    MainActivity activity;

    @Before
    public void emptyStoreFirst() {
        emptyStore();
    }

    static void idle() {
        MainActivityTest.idle(100);
    }

    /**
     * Every test starts on the graph, reached from the calendar tab shown after launch.
     */
    HealthGraphFragment openGraph() {
        agree();
        activity = launch();
        return (HealthGraphFragment) click(R.id.graphButton);
    }

    Fragment click(int id) {
        activity.findViewById(id).performClick();
        idle();
        return shown(activity);
    }

    /**
     * The date picker callback takes a zero-based month, hence today.month - 1. fill leaves the
     * input screen open for the caller to save.
     */
    HealthInputFragment fill(int day, String weight, String fat, String height) {
        HealthInputFragment input = (HealthInputFragment) click(R.id.addButton);
        input.onDateSet(null, today.year, today.month - 1, day);
        ((EditText) activity.findViewById(R.id.weightField)).setText(weight);
        ((EditText) activity.findViewById(R.id.fatPercentageField)).setText(fat);
        ((EditText) activity.findViewById(R.id.heightField)).setText(height);
        return input;
    }

    /**
     * Gives midnight of that day from makeDate in whole seconds, the unit HealthRecord stores.
     */
    static int seconds(int year, int month, int day) {
        return (int) (MainHelper.makeDate(year, month, day, 0, 0).getTime() / 1000);
    }

    /** The x and y of each point of a chart, as "x:y". */
    static List<String> points(LineChart chart) {
        List<String> out = new ArrayList<>();
        for (Entry e : chart.data.sets.get(0).values) {
            // x is cast to int and y is rounded to one decimal, so 20.76 is listed as 20.8.
            out.add((int) e.x + ":" + Math.round(e.y * 10) / 10.0);
        }
        return out;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void j9DatePickedAndSavedEntryIsStoredWithItsHeight() {
        openGraph();
        HealthInputFragment input = (HealthInputFragment) click(R.id.addButton);
        assertEquals(MainHelper.formatDate(new Date(), "yyyy年MM月dd日"), text(input.binding.dateButton));
        input.binding.dateButton.performClick();
        idle();
        assertNotNull(input.getParentFragmentManager().findFragmentByTag("Datepickerdialog"));
        // Month index 4 shows as 05, which confirms the zero-based callback.
        input.onDateSet(null, 2024, 4, 13);
        assertEquals("2024年05月13日", text(input.binding.dateButton));
        ((EditText) activity.findViewById(R.id.weightField)).setText("60.5");
        ((EditText) activity.findViewById(R.id.fatPercentageField)).setText("22");
        ((EditText) activity.findViewById(R.id.heightField)).setText("170");
        assertTrue(click(R.id.saveButton) instanceof HealthGraphFragment);

        List<HealthRecord> saved = HealthRecord.Companion.findRecords(2024, 5, 13);
        assertEquals(1, saved.size());
        // The stored time is midnight of the picked day, and the height also reaches the graph's
        // height label.
        assertEquals(seconds(2024, 5, 13), saved.get(0).getUnixtime());
        assertEquals(60.5, saved.get(0).getWeight(), 0);
        assertEquals(22.0, saved.get(0).getFatPercentage(), 0);
        assertEquals(170.0, saved.get(0).getHeight(), 0);
        assertEquals("身長：170.0cm", text((TextView) activity.findViewById(R.id.heightLabel)));
    }

    @Test
    public void j9OutOfRangeFieldsGiveOneAlertAndStoreNothingEmptyFieldsAreStoredEmpty() {
        openGraph();
        // Weight 10, fat 90 and height 300 are each out of range. All three messages share one
        // dialog, one line each, and the input screen stays shown.
        fill(2, "10", "90", "300");
        assertTrue(click(R.id.saveButton) instanceof HealthInputFragment);
        String[] lines = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().split("\n");
        assertEquals(3, lines.length);
        assertTrue(lines[0].startsWith("体重は20〜200") && lines[1].startsWith("体脂肪率は") && lines[2].startsWith("身長は"));
        assertTrue(HealthRecord.Companion.findRecords(today.year, null, null).isEmpty());

        ((EditText) activity.findViewById(R.id.weightField)).setText("60");
        ((EditText) activity.findViewById(R.id.fatPercentageField)).setText("");
        ((EditText) activity.findViewById(R.id.heightField)).setText("");
        // Empty fat and height are allowed: they are stored as null and no height preference is
        // written.
        click(R.id.saveButton);
        HealthRecord saved = HealthRecord.Companion.findRecords(today.year, today.month, 2).get(0);
        assertEquals(60.0, saved.getWeight(), 0);
        assertNull(saved.getFatPercentage());
        assertNull(saved.getHeight());
        assertFalse(ComponentTracker.getPreferences(activity).contains("height"));
    }

    @Test
    public void j10EntriesOfSeveralDaysAreWeightFatAndBmiPointsOfTheMonth() {
        HealthGraphFragment graph = openGraph();
        // Days are saved out of order: day 3, then day 1, then day 2 with no fat or height.
        fill(3, "62", "24", "168");
        click(R.id.saveButton);
        fill(1, "60", "25", "170");
        click(R.id.saveButton);
        fill(2, "61", "", "");
        click(R.id.saveButton);

        // The label shows 168.0 although 170 was saved later, so it does not follow save order.
        assertEquals("身長：168.0cm", text(graph.binding.heightLabel));
        String month = String.format("%04d年%02d月", today.year, today.month);
        assertTrue(text(graph.binding.rangeLabel).startsWith(month + "01日\u301c" + month));
        assertEquals("体重 (kg)", text(graph.binding.graphRow1.graphLabel));
        // x counts days from the first of the month, so days 1 to 3 become 0 to 2. Day 2 has no
        // fat or height, so it is missing from the fat and BMI charts.
        assertEquals(List.of("0:60.0", "1:61.0", "2:62.0"), points(graph.binding.graphRow1.lineChart));
        assertEquals(List.of("0:25.0", "2:24.0"), points(graph.binding.graphRow2.lineChart));
        // BMI is weight over height in metres squared, using each entry's own height: 60 / 1.70² ≈
        // 20.76 gives 20.8, and 62 / 1.68² ≈ 21.97 gives 22.0.
        assertEquals(List.of("0:20.8", "2:22.0"), points(graph.binding.graphRow3.lineChart));
    }

    @Test
    public void j10YearMonthWeekAndPrevNextMoveTheRange() {
        HealthRecord record = new HealthRecord();
        record.unixtime = seconds(2024, 5, 13) + 12 * 3600; // noon
        record.year = 2024;
        record.month = 5;
        record.day = 13;
        record.weight = 55.0;
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insertOrUpdate(record);
        realm.commitTransaction();
        HealthGraphFragment graph = openGraph();
        // Setting baseDate after opening fixes the day that the view buttons build their ranges
        // around.
        graph.baseDate = MainHelper.makeDate(2024, 5, 15, 0, 0);
        // Each step gives the button id name, the expected range label, and the chart's points
        // joined by commas, where an empty string means no point is in range. Steps run in order,
        // each moving from the range the last one left. x counts days from the range start. In the
        // year view, 121 days of the first four months (with a 29-day second month) plus 12 give
        // 133. In the month view x is 12, and in the week view starting on the 12th it is 1.
        String[][] steps = {
                {"yearButton", "2024年01月01日〜2024年12月31日", "133:55.0"},
                {"prevButton", "2023年01月01日〜2023年12月31日", ""},
                {"nextButton", "2024年01月01日〜2024年12月31日", "133:55.0"},
                {"monthButton", "2024年05月01日〜2024年05月31日", "12:55.0"},
                {"prevButton", "2024年04月01日〜2024年04月30日", ""},
                {"nextButton", "2024年05月01日〜2024年05月31日", "12:55.0"},
                {"weekButton", "2024年05月12日〜2024年05月18日", "1:55.0"},
                {"prevButton", "2024年05月05日〜2024年05月11日", ""},
                {"nextButton", "2024年05月12日〜2024年05月18日", "1:55.0"},
        };
        for (String[] step : steps) {
            // Ids are looked up by name so that the table can hold plain strings.
            click(activity.getResources().getIdentifier(step[0], "id", activity.getPackageName()));
            assertEquals(step[0], step[1], text(graph.binding.rangeLabel));
            assertEquals(step[0], step[2], String.join(",", points(graph.binding.graphRow1.lineChart)));
        }
        // The button of the current view is disabled, so after the week steps only week is off.
        assertFalse(graph.binding.weekButton.isEnabled());
        assertTrue(graph.binding.yearButton.isEnabled() && graph.binding.monthButton.isEnabled());
    }

    @Test
    public void j10MonthStepsFromTheThirtyFirstGoThroughEachMonth() {
        HealthGraphFragment graph = openGraph();
        // Starting from day 31 checks that month steps never skip a shorter month. Each of 12
        // steps forward and 12 back must land on the first of the next or previous month.
        graph.baseDate = MainHelper.makeDate(2024, 1, 31, 0, 0);
        click(R.id.monthButton);
        Calendar month = MainHelper.newCalendar();
        // The expected month is stepped from the first of the month, where adding a month is
        // always exact.
        month.setTime(MainHelper.makeDate(2024, 1, 1, 0, 0));
        for (int step = 0; step < 24; step++) {
            month.add(Calendar.MONTH, step < 12 ? 1 : -1);
            click(step < 12 ? R.id.nextButton : R.id.prevButton);
            assertTrue(text(graph.binding.rangeLabel).startsWith(MainHelper.formatDate(month.getTime(), "yyyy年MM月01日")));
        }
    }
}
