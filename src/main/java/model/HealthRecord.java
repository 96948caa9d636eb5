/*
 * Stores one day's body measurements as a Realm object and offers a query through the static
 * Companion. findRecords always filters by year, and by month and day only when they are given. It
 * sorts by unixtime ascending and adds the result references to a new ArrayList.
 */
package model;

import android.util.Log;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

/**
 * One day's body record, keyed by the day's midnight in seconds. Month is 1 to 12; a field left
 * empty is null.
 */
public class HealthRecord {

    public static final Companion Companion = new Companion();

    @PrimaryKey
    public int unixtime;
    public int year;
    public int month;
    public int day;
    public Double weight;
    public Double fatPercentage;
    public Double height;

    public int getUnixtime() {
        return unixtime;
    }

    public Double getWeight() {
        return weight;
    }

    public Double getFatPercentage() {
        return fatPercentage;
    }

    public Double getHeight() {
        return height;
    }

    public static final class Companion {

        /**
         * The records of a year, month or day, oldest first; a null month or day leaves that
         * field open. A failed query is logged and gives the records found so far.
         */
        public final ArrayList<HealthRecord> findRecords(Integer year, Integer month, Integer day) {
            // The list is created before the try, so the catch path can still return it.
            ArrayList<HealthRecord> list = new ArrayList<>();
            try {
                Realm realm = Realm.getDefaultInstance();
                realm.checkIfValid();
                RealmQuery<HealthRecord> query = new RealmQuery<>(realm, HealthRecord.class);
                query.equalTo("year", year);
                if (month != null) {
                    query.equalTo("month", month);
                }
                if (day != null) {
                    query.equalTo("day", day);
                }
                // Sorting on the primary key, the day's start in seconds, orders days from
                // earliest to latest.
                query.sort("unixtime");
                list.addAll(query.findAll());
            } catch (Exception e) {
                // Any exception is caught here, so callers get a list, possibly empty, instead of
                // an error.
                Log.d("HealthDb", e.getLocalizedMessage(), e);
            }
            return list;
        }
    }
}
