/*
 * A Realm model that CalendarUtils filters by year and month and sorts by timestamp; PlanListener
 * marks a day only when a matching record is stamped.
 */
package app.calendarinput.model;

import app.calendar.CalendarUtils;

import io.realm.annotations.PrimaryKey;

/**
 * One day's record, keyed by the day's midnight in seconds; stamped once the day's stamp is
 * taken. Month is 1 to 12.
 */
public class DayRecord {
    public static final CalendarUtils calendarUtils = new CalendarUtils();

    @PrimaryKey
    public int timestamp;
    public int year;
    public int month;
    public int day;
    public boolean stamped;
}
