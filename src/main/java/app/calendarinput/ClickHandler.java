/*
 * Each button gets its own handler with a fixed action code; the month buttons change currentMonth
 * and redraw the calendar, and the graph button swaps the screen in the shared container.
 */
package app.calendarinput;

import android.view.View;

import app.health.HealthGraphFragment;

import jp.co.alnevio.obtero.R;

/**
 * The calendar screen's buttons: 0 previous month, 1 next month, 2 the health graph, 3 a new
 * plan on the selected day.
 */
public final class ClickHandler implements View.OnClickListener {
	public final CalendarFragment fragment;
	public final int action;

	public ClickHandler(CalendarFragment fragment, int action) {
		this.fragment = fragment;
		this.action = action;
	}

	@Override
	public void onClick(View v) {
		switch (action) {
			case 0:
				fragment.currentMonth = fragment.currentMonth.minusMonths(1);
				fragment.refreshCalendar();
				break;
			case 1:
				fragment.currentMonth = fragment.currentMonth.plusMonths(1);
				fragment.refreshCalendar();
				break;
			case 2:
				// Replaces the container's fragment and records it on the back stack, so Back
				// returns to the calendar.
				fragment.getParentFragmentManager().beginTransaction()
						.replace(R.id.fragmentContainer, new HealthGraphFragment())
						.addToBackStack(null)
						.commit();
				break;
			// Any code other than 0, 1 and 2 also opens the input screen.
			default:
				CalendarFragment.showInputFragment(fragment, null, null, 3);
				break;
		}
	}
}
