/*
 * The calendar view calls create once per cell and bind each time a cell shows a date. bind reads
 * the fragment's plans and dates lists, which must already hold the shown month's rows. The
 * selected day lives in fragment.selectedDate, and a tap restyles the old and new cells before
 * loading that day's plans.
 */
package app.calendarinput;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.kizitonwose.calendarview.CalendarView;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;

import app.calendarinput.bodypart.BodyPart;
import app.calendarinput.model.DayRecord;
import app.calendarinput.model.PlanItem;
import app.obtero.binding.CalendarDayBindingBase;
import app.obtero.binding.LegendBaseBinding;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.ui.parts.MyLabel;

/**
 * Binds the calendar's day cells (day number, the first two methods planned that day, the stamp
 * mark) and its weekday header. Tapping a day selects it and lists its plans.
 */
public final class PlanListener implements CalendarView.DayBinder, CalendarView.MonthHeaderBinder {
	public final CalendarFragment fragment;

	public PlanListener(CalendarFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public View create(ViewGroup parent) {
		// The returned root carries its binding, which bind reads back from the view's tag.
		return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_day, parent, false).getRoot();
	}

	@Override
	public void bind(View view, LocalDate date, int owner) {
		final CalendarDayBindingBase binding = (CalendarDayBindingBase) view.getTag(R.id.dataBinding);
		binding.calendarDayText.setText(String.valueOf(date.getDayOfMonth()));
		// Days spilling over from the neighbouring months are shown light grey.
		binding.calendarDayText.setTextColor(owner == CalendarView.THIS_MONTH ? Color.DKGRAY : Color.LTGRAY);
		view.setSelected(date.equals(fragment.selectedDate));

		// Collects the day's methods across all its plans, in order of first appearance and
		// without duplicates: plans with [butt, arm] and [arm, chest] give [butt, arm, chest], and
		// only butt and arm are shown.
		final List<String> methods = new ArrayList<>();
		for (final Object o : fragment.plans) {
			final PlanItem plan = (PlanItem) o;
			if (plan.year == date.getYear() && plan.month == date.getMonthValue() && plan.day == date.getDayOfMonth()) {
				for (final String method : plan.methodTypes) {
					if (!methods.contains(method)) {
						methods.add(method);
					}
				}
			}
		}
		// A stored name that is not a BodyPart constant makes valueOf throw in showMethod.
		showMethod(binding.methodLabel, methods, 0);
		showMethod(binding.methodLabel2, methods, 1);

		boolean stamped = false;
		for (final Object o : fragment.dates) {
			final DayRecord record = (DayRecord) o;
			// Any stamped record matching the date shows the mark; unstamped records are ignored.
			if (record.stamped && record.year == date.getYear() && record.month == date.getMonthValue() && record.day == date.getDayOfMonth()) {
				stamped = true;
			}
		}
		// INVISIBLE rather than GONE keeps the cell's layout the same with or without a stamp.
		binding.stampImageView.setVisibility(stamped ? View.VISIBLE : View.INVISIBLE);

		view.setOnClickListener(v -> {
			final LocalDate previous = fragment.selectedDate;
			fragment.selectedDate = date;
			if (previous != null) {
				// The previously selected cell is restyled only when a day was selected before.
				CalendarFragment.applyDayStyle(fragment, previous);
			}
			CalendarFragment.applyDayStyle(fragment, date);
			fragment.loadPlans();
		});
	}

	private static void showMethod(MyLabel label, List<String> methods, int index) {
		if (index < methods.size()) {
			final BodyPart part = BodyPart.valueOf(methods.get(index));
			label.setText(part.label);
			label.setBackgroundColor(part.color);
			label.setVisibility(View.VISIBLE);
		} else {
			label.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public View createHeader(ViewGroup parent) {
		return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_header, parent, false).getRoot();
	}

	@Override
	public void bindHeader(View view, YearMonth month) {
		final LegendBaseBinding binding = (LegendBaseBinding) view.getTag(R.id.dataBinding);
		// legendLayout needs at least days.length children, one TextView per weekday label.
		for (int i = 0; i < fragment.days.length; i++) {
			((TextView) binding.legendLayout.getChildAt(i)).setText(fragment.days[i]);
		}
	}
}
