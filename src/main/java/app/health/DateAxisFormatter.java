/*
 * Turns a chart x value, counted in whole days from startDate, into a yyyy/MM/dd label in Tokyo
 * time, building a new SimpleDateFormat on each call.
 */
package app.health;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.formatter.ValueFormatter;

/*
 * X軸の値（開始日からの日数）を日付の文字列に変換する
 */
public final class DateAxisFormatter extends ValueFormatter {

    public final Date startDate;

    public DateAxisFormatter(Date startDate) {
        this.startDate = startDate;
    }

    @Override
    public final String getFormattedValue(float value) {
        // The float is cut to a whole day before scaling, so 2.7 becomes 2 and maps to startDate
        // plus 172,800,000 ms.
        Date newDate = new Date((long) value * 24 * 60 * 60 * 1000 + this.startDate.getTime());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPANESE);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        String format = simpleDateFormat.format(newDate);
        Intrinsics.checkNotNullExpressionValue(format, "dateFormatter.format(date)");
        return format;
    }
}
