/*
 * Each button of a row gets its own listener, fixed to that row's position and an action; edit and
 * copy open the input screen, while delete removes the plan, cancels its alarm and redraws the
 * calendar.
 */
package app.calendarinput;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.calendarinput.model.PlanItem;

import io.realm.Realm;
import io.realm.RealmQuery;

import jp.co.alnevio.obtero.push.PushAlarmReceiver;

/**
 * A plan row's buttons; position counts the header row. 0 edits the plan (same id and
 * reminder), 1 starts a new plan from it, 2 deletes it and its reminder.
 */
public final class RowClickListener implements View.OnClickListener {
	public final PlanAdapter adapter;
	public final int position;
	public final int action;

	public RowClickListener(PlanAdapter adapter, int position, int action) {
		this.adapter = adapter;
		this.position = position;
		this.action = action;
	}

	@Override
	public void onClick(View v) {
		final CalendarFragment fragment = adapter.getFragment();
		// Position 0 is the date header, so row 1 maps to item 0.
		final PlanItem planItem = adapter.getItems().get(position - 1);
		switch (action) {
			case 0:
				CalendarFragment.showInputFragment(fragment, planItem, null, 2);
				break;
			case 1:
				CalendarFragment.showInputFragment(fragment, null, planItem, 1);
				break;
			default:
				Realm realm = null;
				try {
					realm = Realm.getDefaultInstance();
					realm.beginTransaction();
					final RealmQuery<PlanItem> query = new RealmQuery<>(realm, PlanItem.class);
					query.equalTo("id", planItem.id);
					// Deletes every plan with this id inside one transaction, and a failure rolls
					// the transaction back.
					query.deleteAllFromRealm();
					realm.commitTransaction();
				} catch (final Exception e) {
					Log.d("PlanDb", e.getLocalizedMessage(), e);
					if (realm != null) {
						realm.cancelTransaction();
					}
				}
				// The alarm is cancelled even when the delete failed.
				final Context context = fragment.requireContext();
				// Rebuilt with the same request code and target as Helpers.setReminder;
				// PendingIntent matching ignores extras, so this finds the reminder set for the
				// plan.
				final PendingIntent pendingIntent = PendingIntent.getBroadcast(
						context,
						planItem.notificationId,
						new Intent(context, PushAlarmReceiver.class),
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
				pendingIntent.cancel();
				((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pendingIntent);
				fragment.refreshCalendar();
				break;
		}
	}
}
