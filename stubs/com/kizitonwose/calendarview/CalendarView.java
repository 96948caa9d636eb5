// Stand-in for the month calendar view (com.kizitonwose.calendarview.CalendarView): builds the month grid and calls the day and month-header binders.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.kizitonwose.calendarview.utils.Size;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

/**
 * Each month from setup's first to last shows its header and its weeks, the days of the
 * previous and next month filling the first and last week. A day is bound with its owner:
 * {@link #PREVIOUS_MONTH}, {@link #THIS_MONTH} or {@link #NEXT_MONTH}.
 */
public class CalendarView extends LinearLayout {
    /**
     * Ints here; the real view uses a DayOwner enum with these three names.
     */
    public static final int PREVIOUS_MONTH = 1;
    public static final int THIS_MONTH = 2;
    public static final int NEXT_MONTH = 3;

    public interface DayBinder {
        View create(ViewGroup parent);

        void bind(View view, LocalDate date, int owner);
    }

    public interface MonthHeaderBinder {
        View createHeader(ViewGroup parent);

        void bindHeader(View view, YearMonth month);
    }

    private static final class Cell {
        final View view;
        final LocalDate date;
        final int owner;

        Cell(View view, LocalDate date, int owner) {
            this.view = view;
            this.date = date;
            this.owner = owner;
        }
    }

    private DayBinder dayBinder;
    private MonthHeaderBinder monthHeaderBinder;
    private Size daySize;
    private final List<Cell> cells = new ArrayList<>();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDayBinder(DayBinder dayBinder) {
        this.dayBinder = dayBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderBinder monthHeaderBinder) {
        this.monthHeaderBinder = monthHeaderBinder;
    }

    public void setDaySize(Size daySize) {
        this.daySize = daySize;
    }

    /** Shows startMonth to endMonth, weeks starting on firstDayOfWeek. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        // Builds every cell at once in a LinearLayout; the real view is a RecyclerView binding
        // only visible cells.
        removeAllViews();
        cells.clear();
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            if (monthHeaderBinder != null) {
                View header = monthHeaderBinder.createHeader(this);
                addView(header);
                monthHeaderBinder.bindHeader(header, month);
            }
            LocalDate first = month.atDay(1);
            LocalDate date = first.minusDays((first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7);
            // Ends with the week holding the month's last day, so no month is padded to six rows.
            while (!date.isAfter(month.atEndOfMonth())) {
                LinearLayout week = new LinearLayout(getContext());
                week.setOrientation(HORIZONTAL);
                addView(week);
                for (int i = 0; i < 7; i++, date = date.plusDays(1)) {
                    int compared = YearMonth.from(date).compareTo(month);
                    int owner = compared < 0 ? PREVIOUS_MONTH : compared > 0 ? NEXT_MONTH : THIS_MONTH;
                    View view = dayBinder.create(week);
                    week.addView(view, daySize != null
                            ? new LayoutParams(daySize.width, daySize.height)
                            : new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                    cells.add(new Cell(view, date, owner));
                    dayBinder.bind(view, date, owner);
                }
            }
        }
    }

    /** Binds the day's cell of that owner again. */
    public void notifyDateChanged(LocalDate date, int owner) {
        for (Cell cell : cells) {
            if (cell.date.equals(date) && cell.owner == owner) {
                dayBinder.bind(cell.view, cell.date, cell.owner);
            }
        }
    }
}
