/*
 * Handles the three buttons of the plan edit screen, chosen by the action code given at
 * construction: 0 opens a date picker, 1 opens a 24-hour time picker, and any other value saves.
 * Both pickers are seeded from the owning EditFragment's dateComponents and report back to that
 * fragment. Saving reads the checked body-part toggles, the date and the memo from the fragment
 * and writes one PlanItem to Realm. It then schedules or cancels the plan's reminder, posts an
 * isSaved result and pops the back stack.
 */
package app.calendarinput;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.common.Helpers;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Date;
import java.util.NoSuchElementException;

import app.obtero.binding.ToggleItemBaseBinding;
import app.calendarinput.bodypart.BodyPart;
import app.common.MainHelper;
import app.date.DateComponents;
import app.plan.PlanAlertListener;
import app.calendarinput.model.PlanItem;

import jp.co.alnevio.obtero.push.PushAlarmReceiver;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class CalendarButtonListener implements View.OnClickListener {
	public final EditFragment owner;
	public final int action;
	public CalendarButtonListener(EditFragment owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		switch(action){
			case 0://「日」の変更 ダイアログ表示
				onClickDateButton();
				break;
			case 1://「時間」の変更 ダイアログ表示
				onClickTimeButton();
				break;
			default://「保存」ボタンの動作
				onClickSaveButton();
				break;
		}
	}
	//「日」の変更 ダイアログ表示
	private void onClickDateButton(){
		final DateComponents dateComponents = owner.dateComponents;
		//Calendarのgetは月の数字が0から数えるため-1をする
		DatePickerDialog.newInstance(
			owner,
			dateComponents.year, dateComponents.month-1, dateComponents.day)
				.show(owner.getParentFragmentManager(), "Datepickerdialog");
	}
	//「時間」の変更 ダイアログ表示
	private void onClickTimeButton(){
		final DateComponents dateComponents = owner.dateComponents;
		final int h = dateComponents.hour;
		final int m = dateComponents.minute;

		// The true argument selects 24-hour mode, and owner receives the picked hour and minute.
		final TimePickerDialog dialog = TimePickerDialog.newInstance(owner, h, m, true);
		dialog.setVersion(TimePickerDialog.Version.VERSION_2);

		dialog.show(owner.getParentFragmentManager(), "Datepickerdialog");
	}
	//「保存」ボタンの動作
	private void onClickSaveButton(){
		final ArrayList<String> methodIdList = new ArrayList<>();
		String t = "";
		// Toggle index idx maps to BodyPart.values()[idx], so the buttons must follow the enum's
		// declaration order; checked parts are stored by enum name.
		for (int idx = 0; idx < owner.methodCheckButtons.size(); ++idx) {
			final ToggleItemBaseBinding methodCheckButton = (ToggleItemBaseBinding) owner.methodCheckButtons.get(idx);
			if (methodCheckButton.toggleButton.isChecked()) {
				methodIdList.add(BodyPart.values()[idx].name());
				if (StringsKt.isBlank(t)) {
					t = BodyPart.values()[idx].label;
				}
			}
		}

		// A new plan's id is the current time in whole seconds cast to int; for example,
		// 1,000,000,000,000 ms becomes 1,000,000,000.
		int id = (int) (new Date().getTime() / 1000);
		int nid;
		{
			// 通知IDを乱数で決めます。
			final IntRange range = new IntRange(0, 2147483646);
			final Random random = Random.Default;
			try {
				nid = RandomKt.nextInt(random, range);
			} catch (final IllegalArgumentException e) {
				throw new NoSuchElementException(e.getMessage());
			}
		}
		// When an existing plan is edited, its stored ids replace the fresh ones, so
		// insertOrUpdate overwrites the same record and the reminder reuses the same request code.
		if (owner.planItem != null) {
			id = owner.planItem.getId();
			nid = owner.planItem.getNotificationId();
		}
		final Context that = owner.requireContext();
		final DateComponents dateComponents = owner.dateComponents;
		final int y = dateComponents.year;
		// The month stays 1-based here, matching the month value that CalendarFragment.loadPlans
		// queries by.
		final int m = dateComponents.month;
		final int d = dateComponents.day;
		final int h = dateComponents.hour;
		final int mi = dateComponents.minute;
		final String memo = owner.binding.memoField.getText().toString();
		boolean isSaved = false;
		Realm realm = null;
		try {
			realm = Realm.getDefaultInstance();
			realm.beginTransaction();
			final RealmList<String> pl = new RealmList<>();
			for (final String s : methodIdList) {
				pl.add(s);
			}
			final PlanItem planItem = new PlanItem();
			planItem.id = id;
			planItem.year = y;
			planItem.month = m;
			planItem.day = d;
			planItem.hour = h;
			planItem.minute = mi;
			planItem.memo = memo;
			planItem.notificationId = nid;
			planItem.methodTypes = pl;
			realm.insertOrUpdate(planItem);
			realm.commitTransaction();
			isSaved = true;
		} catch (final Exception e) {
			Log.d("PlanDb", e.getLocalizedMessage(), e);
			// The transaction is rolled back before the alert, and isSaved stays false, so no
			// reminder change, result or navigation follows.
			if (realm != null) {
				realm.cancelTransaction();
			}
			MainHelper.showAlert(that,
					"メモの文字数がオーバーしています。文字数を減らして入力してください",
					null, new PlanAlertListener(0), 24);
		}
		if (isSaved) {
			if(!methodIdList.isEmpty()){
				// プッシュ通知を設定します。
				Helpers.setReminder(owner.requireContext(),
						nid,
						"体調に合わせて、ムリせず、楽しく続けていきましょう\ud83d\udc4d\ud83c\udf1f",
						owner.dateComponents.year,
						owner.dateComponents.month,
						owner.dateComponents.day,
						owner.dateComponents.hour,
						owner.dateComponents.minute);
			}else{//選択がない場合 通知IDのプッシュ通知を消去
				// This matches an earlier broadcast PendingIntent only if it targets
				// PushAlarmReceiver with request code nid; extras play no part in that match.
				Context context = owner.requireContext();
				Intent intent = new Intent(context, PushAlarmReceiver.class);
				intent.putExtra("notificationId", nid);
				PendingIntent pendingIntent = PendingIntent.getBroadcast(
						context,
						nid,
						intent,
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
				);
				pendingIntent.cancel();
				AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
				alarmManager.cancel(pendingIntent);
			}

			// CalendarFragment listens under this key and refreshes its calendar when isSaved is
			// true.
			final Bundle result = new Bundle();
			result.putBoolean("isSaved", true);
			Helpers.setFragmentResult(owner, "CalendarInputFragment", result);
			// このフラグメントを閉じます。
			owner.requireActivity().getSupportFragmentManager().popBackStack();
		}
	}
}
