/*
 * Drives the calendar tab through MainActivity under Robolectric. Each test empties the store,
 * seeds plans and day stamps straight into Realm, launches past agree(), and then clicks day
 * cells, plan rows and buttons as a user would. The helpers do the following: find a day's cell in
 * the month grid by its number and colour, fetch a plan row's binding by adapter position, and
 * open or save the edit screen. Each helper idles 100 ms so that posted work runs before anything
 * is read. The checks cover the month grid, row order and text, saved PlanItem fields, scheduled
 * alarms and posted notifications.
 */
package app.calendarinput;

import static jp.co.alnevio.obtero.MainActivityTest.agree;
import static jp.co.alnevio.obtero.MainActivityTest.idle;
import static jp.co.alnevio.obtero.MainActivityTest.emptyStore;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import app.calendarinput.model.DayRecord;
import app.calendarinput.model.PlanItem;
import app.common.MainHelper;
import app.obtero.binding.CalendarDayBindingBase;
import app.obtero.binding.PlanRowBindingBase;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmList;

import java.time.YearMonth;
import java.util.Arrays;
import java.util.List;

import jp.co.alnevio.obtero.MainActivity;
import jp.co.alnevio.obtero.MainActivityTest;
import jp.co.alnevio.obtero.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** J5-J8: the calendar tab, plans, their done toggles and reminders, from MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp") // room for the month and the plan list
public class CalendarTest {
    /**
     * Plans are built in the current month, which is the month the calendar shows on launch, as j5
     * checks through the month label.
     */
    final YearMonth month = YearMonth.now();
    MainActivity activity;

    /**
     * Runs before each test so that no plan or stamp from another test shows up in the grid or the
     * counts.
     */
    @Before
    public void emptyStoreFirst() {
        emptyStore();
    }

    /**
     * agree() runs before the launch, and the cast fails unless the calendar fragment is what the
     * activity then shows.
     */
    CalendarFragment launch() {
        agree();
        activity = MainActivityTest.launch();
        return (CalendarFragment) shown();
    }

    Fragment shown() {
        return MainActivityTest.shown(activity);
    }

    /**
     * All objects are written in one transaction. insertOrUpdate replaces a record with the same
     * primary key, if the class has one, instead of adding another.
     */
    static void store(Object... objects) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        for (Object o : objects) {
            realm.insertOrUpdate(o);
        }
        realm.commitTransaction();
    }

    /**
     * Builds a plan in the shown month whose notification id is id plus 100. Plan 1 therefore
     * carries 101, the value the edit test expects to survive a save.
     */
    PlanItem plan(int id, int day, int hour, String memo, String... methods) {
        PlanItem p = new PlanItem();
        p.id = id;
        p.notificationId = id + 100;
        p.year = month.getYear();
        p.month = month.getMonthValue();
        p.day = day;
        p.hour = hour;
        p.memo = memo;
        p.methodTypes = new RealmList<>(Arrays.asList(methods));
        return p;
    }

    /**
     * Reads every stored PlanItem afresh through the default Realm, so counts reflect what the
     * screens saved.
     */
    static List<PlanItem> plans() {
        return new RealmQuery<>(Realm.getDefaultInstance(), PlanItem.class).findAll();
    }

    /** The cell of a day of the shown month. */
    static CalendarDayBindingBase day(CalendarFragment fragment, int day) {
        ViewGroup calendar = fragment.binding.calendarView;
        // Week rows start at child 1; child 0 of the calendar view is never searched.
        for (int w = 1; w < calendar.getChildCount(); w++) {
            ViewGroup week = (ViewGroup) calendar.getChildAt(w);
            for (int i = 0; i < week.getChildCount(); i++) {
                CalendarDayBindingBase cell = (CalendarDayBindingBase) week.getChildAt(i).getTag(R.id.dataBinding);
                // A cell matches only when its text is the day number and its text colour is
                // Color.DKGRAY. The same number in any other colour is passed over.
                if (cell.calendarDayText.getText().toString().equals("" + day) && cell.calendarDayText.getCurrentTextColor() == Color.DKGRAY) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no day " + day);
    }

    /**
     * Idles first so the list has bound its rows. findViewHolderForAdapterPosition returns null
     * for a position that is not laid out, and this line then throws. Plans start at position 1:
     * with two plans the adapter holds three items.
     */
    static PlanRowBindingBase row(CalendarFragment fragment, int position) {
        idle(100);
        return (PlanRowBindingBase) fragment.binding.planRecyclerView.findViewHolderForAdapterPosition(position).itemView.getTag(R.id.dataBinding);
    }

    /**
     * Clicks the whole cell, then idles so the plan list for that day is rebuilt before rows are
     * read.
     */
    static void tap(CalendarFragment fragment, int day) {
        day(fragment, day).getRoot().performClick();
        idle(100);
    }

    /**
     * Clicking add, edit or copy replaces the shown fragment, and the cast expects the edit
     * screen.
     */
    EditFragment open(View button) {
        button.performClick();
        idle(100);
        return (EditFragment) shown();
    }

    /**
     * After a save the calendar is shown again, which the add test checks with shown().
     */
    void save(EditFragment input) {
        input.requireView().findViewById(R.id.saveButton).performClick();
        idle(100);
    }

    /**
     * Plan 2 at 7 o'clock is stored after plan 1 at 9 o'clock, so the row order below proves the
     * list sorts by hour and not by insertion.
     */
    @Test
    public void j5MonthDaysWeekdaysAndTappedDayPlansByTime() {
        DayRecord stamp = new DayRecord();
        stamp.year = month.getYear();
        stamp.month = month.getMonthValue();
        stamp.day = 10;
        stamp.stamped = true;
        store(plan(1, 10, 9, "朝", "butt", "spine"), plan(2, 10, 7, "", "calf"), stamp);
        CalendarFragment calendar = launch();
        assertEquals(String.format("%04d年%02d月", month.getYear(), month.getMonthValue()), calendar.binding.currentMonthLabel.getText().toString());
        // The legend starts the week on Monday and ends it on Sunday.
        assertEquals("月", ((TextView) activity.findViewById(R.id.legendText1)).getText().toString());
        assertEquals("日", ((TextView) activity.findViewById(R.id.legendText7)).getText().toString());
        // The cell shows the first two method names in time order: the 7 o'clock plan's calf comes
        // before the 9 o'clock plan's butt. The third method, spine, gets no label.
        CalendarDayBindingBase cell = day(calendar, 10);
        assertEquals("ふくらはぎ", cell.methodLabel.getText().toString());
        assertEquals("お尻", cell.methodLabel2.getText().toString());
        assertEquals(View.VISIBLE, cell.stampImageView.getVisibility());
        // A day without a stamp hides the image as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, day(calendar, 11).stampImageView.getVisibility());

        tap(calendar, 10);
        // Two plans give three items, because position 0 is not a plan row.
        assertEquals(3, calendar.binding.planRecyclerView.getAdapter().getItemCount());
        assertEquals("07時00分", row(calendar, 1).timeLabel.getText().toString());
        // An empty memo hides the memo label entirely.
        assertEquals(View.GONE, row(calendar, 1).memoLabel.getVisibility());
        assertEquals("09時00分", row(calendar, 2).timeLabel.getText().toString());
        assertEquals("朝", row(calendar, 2).memoLabel.getText().toString());

        // No idle follows, so the month label changes at once on the click.
        calendar.binding.prevMonthButton.performClick();
        YearMonth previous = month.minusMonths(1);
        assertEquals(String.format("%04d年%02d月", previous.getYear(), previous.getMonthValue()), calendar.binding.currentMonthLabel.getText().toString());
    }

    @Test
    public void j6j8AddedPlanIsListedOnItsDayWithItsAlarmAndNotification() {
        CalendarFragment calendar = launch();
        // Tapping day 12 first makes it the day the new plan is saved on, as saved.day confirms.
        tap(calendar, 12);
        EditFragment input = open(activity.findViewById(R.id.addButton));
        // Toggle 1 stands for the butt method type, as the saved methodTypes show, and clicking it
        // selects its label.
        input.binding.checkbox1.toggleButton.performClick();
        assertTrue(input.binding.checkbox1.label.isSelected());
        input.binding.memoField.setText("スクワット");
        input.requireView().findViewById(R.id.timeTextView).performClick();
        idle(100);
        // The time field opens its picker under the tag Datepickerdialog. The test then calls
        // onTimeSet directly with hour 8, minute 15 and second 0 instead of driving the dialog.
        assertTrue(input.getParentFragmentManager().findFragmentByTag("Datepickerdialog") != null);
        input.onTimeSet(null, 8, 15, 0);
        save(input);

        // The store started empty, so the only plan is the one just saved.
        PlanItem saved = plans().get(0);
        assertEquals(Arrays.asList("butt"), saved.methodTypes);
        assertEquals(12, saved.day);
        assertTrue(shown() instanceof CalendarFragment);
        assertEquals("08時15分", row(calendar, 1).timeLabel.getText().toString());
        assertEquals("スクワット", row(calendar, 1).memoLabel.getText().toString());
        assertEquals("お尻", day(calendar, 12).methodLabel.getText().toString());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The one alarm must fire at 08:15 on day 12 of this month, built the same way
        // MainHelper.makeDate builds it.
        assertEquals(MainHelper.makeDate(month.getYear(), month.getMonthValue(), 12, 8, 15).getTime(), alarm.triggerAtTime);
        // Firing the alarm and idling lets the app post its notification. Exactly one is expected,
        // and only the start of its text is compared.
        alarms.fireAlarm(alarm);
        idle(100);
        List<Notification> posted = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertTrue(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("体調に合わせて"));
    }

    @Test
    public void j6j8EditKeepsIdsAndAlarmUntilNoMethodThenCopyAndDelete() {
        store(plan(1, 14, 6, "ラン", "hip"));
        CalendarFragment calendar = launch();
        tap(calendar, 14);
        EditFragment edit = open(row(calendar, 1).editButton);
        // Checkbox 7 stands for the hip method, so editing a hip plan opens with it checked.
        assertTrue(edit.binding.checkbox7.toggleButton.isChecked());
        edit.binding.memoField.setText("休み");
        // Saving an edit updates the plan in place: there is still one plan, with the new memo,
        // notification id 101 from plan(), and a single alarm.
        save(edit);
        assertEquals(1, plans().size());
        assertEquals("休み", plans().get(0).memo);
        assertEquals(101, plans().get(0).notificationId);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());

        edit = open(row(calendar, 1).editButton);
        // Unchecking the only method and saving keeps the plan stored with no methods and removes
        // its alarm.
        edit.binding.checkbox7.toggleButton.performClick();
        save(edit);
        assertTrue(plans().get(0).methodTypes.isEmpty());
        assertTrue(alarms.getScheduledAlarms().isEmpty());

        // Copy opens the edit screen prefilled from the row, and saving it adds a second plan
        // under a new id.
        EditFragment copy = open(row(calendar, 1).copyButton);
        assertEquals("休み", copy.binding.memoField.getText().toString());
        save(copy);
        assertEquals(2, plans().size());
        assertNotEquals(plans().get(0).id, plans().get(1).id);

        // Deleting removes one plan from the store. The list then holds the remaining plan plus
        // the leading item, two in all.
        row(calendar, 1).deleteButton.performClick();
        idle(100);
        assertEquals(1, plans().size());
        assertEquals(2, calendar.binding.planRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void j7DoneTogglesAreKept() {
        store(plan(1, 16, 6, "", "butt", "hip"));
        CalendarFragment calendar = launch();
        tap(calendar, 16);
        ViewGroup grid = row(calendar, 1).checkboxGrid;
        // With two methods, the third child of the grid is hidden. Child 1 is the toggle for hip,
        // the plan's second method.
        assertEquals(View.GONE, grid.getChildAt(2).getVisibility());
        ((ToggleButton) grid.getChildAt(1).findViewById(R.id.toggleButton)).performClick();
        // A toggle writes straight to the stored checkedParts, without any save.
        assertEquals(Arrays.asList("hip"), plans().get(0).checkedParts);
        // its row, scrolled away and shown again for a later plan, leaves its toggles as they are
        for (int hour = 7; hour < 24; hour++) {
            // Ids 7 to 23 are new, so plan 1 and its checkedParts stay as they are. The day now
            // has eighteen plans, enough for rows to be reused.
            store(plan(hour, 16, hour, "", "butt", "hip"));
        }
        tap(calendar, 16);
        // Tapping day 16 again reloads the list. The large scroll moves well past the first rows,
        // so plan 1's old row is rebound for later plans.
        calendar.binding.planRecyclerView.scrollBy(0, 10000);
        idle(100);
        assertEquals(Arrays.asList("hip"), plans().get(0).checkedParts);

        // Once the day is reloaded, row 1 is laid out again and must show hip checked, with its
        // label selected from the stored value.
        tap(calendar, 16);
        grid = row(calendar, 1).checkboxGrid;
        assertTrue(((ToggleButton) grid.getChildAt(1).findViewById(R.id.toggleButton)).isChecked());
        assertTrue(grid.getChildAt(1).findViewById(R.id.label).isSelected());
    }
}
