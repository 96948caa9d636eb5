/*
 * Runs on each toggle change: it updates the label's selected look at once, then rewrites the
 * plan's done list inside a Realm write transaction and saves the plan by its primary key.
 */
package app.calendarinput;

import android.util.Log;
import android.widget.CompoundButton;

import app.calendarinput.model.PlanItem;

import io.realm.Realm;

import jp.co.alnevio.obtero.ui.parts.MyLabel;

/** A plan row's done toggle for one body part: marks its label and keeps the state in the plan. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final PlanItem planItem;
	public final String part;
	public final MyLabel label;
	public final CalendarFragment fragment;

	public CheckedChangeListener(PlanItem planItem, String part, MyLabel label, CalendarFragment fragment) {
		this.planItem = planItem;
		this.part = part;
		this.label = label;
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		label.setSelected(isChecked);
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.beginTransaction();
			// Removing first and adding only when checked keeps each part in the list at most
			// once, even if the same state is delivered twice.
			planItem.checkedParts.remove(part);
			if (isChecked) {
				planItem.checkedParts.add(part);
			}
			realm.insertOrUpdate(planItem);
			realm.commitTransaction();
		} catch (final Exception e) {
			Log.d("PlanDb", e.getLocalizedMessage(), e);
			if (realm != null) {
				realm.cancelTransaction();
			}
		}
	}
}
