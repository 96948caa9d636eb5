/*
 * Runs Realm queries on the default instance and returns plain lists: plans filtered by year and
 * optionally by month and day, and day records filtered by year and month and optionally by day. A
 * failing query is logged and an empty list comes back, so callers cannot tell an error from no
 * rows. newInputFragment only fills EditFragment's fields, and the fragment reads them when its
 * view is created.
 */
package app.calendar;

import android.util.Log;

import app.calendarinput.EditFragment;
import app.calendarinput.model.DayRecord;
import app.calendarinput.model.PlanItem;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The queries on plans and day records, and the plan input screen's factory. Months are 1 to 12.
 */
public final class CalendarUtils {

    /** The day records (stamps) of one month. */
    public static List<DayRecord> findPlanDates(int year, int month) {
        // findRecords is an instance method, so the static call goes through DayRecord's shared
        // instance; the null day keeps the whole month.
        return DayRecord.calendarUtils.findRecords(year, month, null);
    }

    /** The plans of a year, month or day (null widens), by date and time. */
    public List<PlanItem> findPlans(int year, Integer month, Integer day) {
        List<PlanItem> result = new ArrayList<>();
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<PlanItem> query = new RealmQuery<>(realm, PlanItem.class);
            // Year is always matched; a null month and a null day return the whole year, while a
            // day without a month matches that day number in every month.
            query.equalTo("year", year);
            if (month != null) {
                query.equalTo("month", month);
            }
            if (day != null) {
                query.equalTo("day", day);
            }
            // Sorted ascending by month, day, hour and minute, so plans come out in calendar order
            // within the year.
            query.sort(new String[]{"month", "day", "hour", "minute"},
                    new int[]{RealmQuery.ASCENDING, RealmQuery.ASCENDING, RealmQuery.ASCENDING, RealmQuery.ASCENDING});
            result.addAll(query.findAll());
        } catch (Exception e) {
            Log.d("PlanDb", e.getLocalizedMessage(), e);
        }
        return result;
    }

    /** The record of one day, as a list of at most one. */
    public List<DayRecord> findRecord(int year, int month, int day) {
        return findRecords(year, month, day);
    }

    private List<DayRecord> findRecords(int year, int month, Integer day) {
        List<DayRecord> result = new ArrayList<>();
        try {
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<DayRecord> query = new RealmQuery<>(realm, DayRecord.class);
            query.equalTo("year", year);
            query.equalTo("month", month);
            if (day != null) {
                query.equalTo("day", day);
            }
            // Records are ordered by their midnight-in-seconds key, which is day order within the
            // month.
            query.sort("timestamp");
            result.addAll(query.findAll());
        } catch (Exception e) {
            Log.d("DayDb", e.getLocalizedMessage(), e);
        }
        return result;
    }

    /**
     * The plan input screen for date (null: now). With planItem it edits that plan; with
     * copyItem a new plan starts with its methods and memo.
     */
    public static EditFragment newInputFragment(Date date, PlanItem planItem, PlanItem copyItem) {
        EditFragment fragment = new EditFragment();
        fragment.date = date != null ? date : new Date();
        fragment.planItem = planItem;
        fragment.copyItem = copyItem;
        return fragment;
    }
}
