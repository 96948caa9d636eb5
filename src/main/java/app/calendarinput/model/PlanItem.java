/*
 * A Realm model saved whole by insertOrUpdate under its id; CalendarUtils filters it by year,
 * month and day and sorts by time, and RowClickListener deletes it by id.
 */
package app.calendarinput.model;

import app.calendar.CalendarUtils;

import io.realm.annotations.PrimaryKey;
import io.realm.RealmList;

/**
 * One training plan: its day and time, memo, reminder id, the body parts (methods) it trains
 * and, of those, the ones done. Month is 1 to 12.
 */
public class PlanItem {
    public static final CalendarUtils calendarUtils = new CalendarUtils();

    @PrimaryKey
    public int id;
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;
    public String memo = "";
    /**
     * Request code of the plan's reminder alarm; it must match the one given to
     * Helpers.setReminder so the alarm can be cancelled.
     */
    public int notificationId;
    /** BodyPart names. */
    public RealmList<String> methodTypes = new RealmList<>();
    /** The BodyPart names of methodTypes marked done. */
    public RealmList<String> checkedParts = new RealmList<>();

    public int getId() {
        return id;
    }

    public int getNotificationId() {
        return notificationId;
    }
}
