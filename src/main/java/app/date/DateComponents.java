/*
 * A plain mutable holder: EditFragment edits its fields in place, while HealthInputFragment
 * replaces it whole on each date choice.
 */
package app.date;

/**
 * The date and time fields of one moment in Tokyo time, as MainHelper.toDateFields reads them.
 * month is 1-based.
 */
public final class DateComponents {
    public int year;
    public int month;
    public int day;
    public int hour;
    public int minute;

    public DateComponents(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }
}
