package app.calendarinput;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.measurement.m3_2;

import io.realm.k0_2;
import io.realm.u_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.NoSuchElementException;

import app.obtero.binding.ToggleItemBaseBinding;
import app.bodypart.BodyPart;
import app.common.MainHelper;
import app.date.DateComponents;
import app.plan.PlanAlertListener;
import app.plan.PlanItem;

import jp.co.alnevio.obtero.R;
import jp.co.alnevio.obtero.push.PushAlarmReceiver;

public final class CalendarButtonListener implements View.OnClickListener {
	public final EditFragment owner;
	public final int action;
	public CalendarButtonListener(EditFragment owner, int action) {
		this.action = action;
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		// Any action other than 0 or 1 saves.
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
		s5.g_2.e0(
			owner,
			dateComponents.year, dateComponents.month-1, dateComponents.day)
				.Z(owner.o(), "Datepickerdialog");
	}
	//「時間」の変更 ダイアログ表示
	private void onClickTimeButton(){
		final DateComponents dateComponents = owner.dateComponents;
		final int h = dateComponents.hour;
		final int m = dateComponents.minute;

		final t5.n_2 dialog = new t5.n_2();
		dialog.t0 = owner;
		dialog.M0 = new t5.o_2(h, m, 0);
		dialog.N0 = true;
		dialog.i1 = false;
		dialog.O0 = "";
		dialog.P0 = false;
		dialog.Q0 = false;
		dialog.R0 = true;
		dialog.T0 = false;
		dialog.U0 = false;
		dialog.V0 = true;
		dialog.W0 = R.string.mdtp_ok;
		dialog.Z0 = R.string.mdtp_cancel;
		dialog.c1 = t5.m_2.VERSION_2;
		dialog.G0 = null;

		dialog.Z(owner.o(), "Datepickerdialog");
	}
	//「保存」ボタンの動作
	private void onClickSaveButton(){
		final ArrayList<String> methodIdList = new ArrayList<>();
		String t = "";
		// Button idx stands for BodyPart.values()[idx]. Buttons must follow the enum's order and
		// not outnumber it, or a wrong id is stored or the index throws.
		for (int idx = 0; idx < owner.methodCheckButtons.size(); ++idx) {
			final ToggleItemBaseBinding methodCheckButton = (ToggleItemBaseBinding) owner.methodCheckButtons.get(idx);
			if (methodCheckButton.toggleButton.isChecked()) {
				methodIdList.add(BodyPart.values()[idx].name());
				if (i7.a_2.a(t)) {
					t = BodyPart.values()[idx].label;
				}
			}
		}

		// A new plan's id is the current time in seconds. Two new plans saved within the same
		// second get the same id.
		int id = (int) (new Date().getTime() / 1000);
		int nid;
		{
			// 通知IDを乱数で決めます。
			final c7.c_2 range = new c7.c_2(0, 2147483646);
			final a7.c_2 random = a7.d_2.l;
			try {
				nid = q6.m_2.t(random, range);
			} catch (final IllegalArgumentException e) {
				throw new NoSuchElementException(e.getMessage());
			}
		}
		// Editing keeps the plan's id and notification id, so the alarm set or cancelled below
		// uses the same request code as before.
		if (owner.planItem != null) {
			id = owner.planItem.getId();
			nid = owner.planItem.getNotificationId();
		}
		final Context that = owner.P();
		final DateComponents dateComponents = owner.dateComponents;
		final int y = dateComponents.year;
		// Month is 1 to 12 here, which is why the date dialog is given month-1. loadPlans matches
		// on the same 1-to-12 value.
		final int m = dateComponents.month;
		final int d = dateComponents.day;
		final int h = dateComponents.hour;
		final int mi = dateComponents.minute;
		final String memo = owner.binding.memoField.getText().toString();
		boolean isSaved = false;
		u_2 realm = null;
		try {
			realm = u_2.j();
			realm.a();
			final k0_2<String> pl = new k0_2<>();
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
			planItem.methodIds = pl;
			realm.m(planItem);
			realm.d();
			isSaved = true;
		} catch (final Exception e) {
			Log.d("PlanDb", e.getLocalizedMessage(), e);
			if (realm != null) {
				realm.b();
			}
			MainHelper.showAlert(that,
					"メモの文字数がオーバーしています。文字数を減らして入力してください",
					null, new PlanAlertListener(0), 24);
		}
		if (isSaved) {
			// An alarm is set only when at least one method is checked. Otherwise any earlier
			// alarm under nid is cancelled.
			if(!methodIdList.isEmpty()){
				// プッシュ通知を設定します。
				m3_2.b(owner.P(),
						nid,
						"体調に合わせて、ムリせず、楽しく続けていきましょう\ud83d\udc4d\ud83c\udf1f",
						owner.dateComponents.year,
						owner.dateComponents.month,
						owner.dateComponents.day,
						owner.dateComponents.hour,
						owner.dateComponents.minute);
			}else{//選択がない場合 通知IDのプッシュ通知を消去
				Context context = owner.P();
				Intent intent = new Intent(context, PushAlarmReceiver.class);
				intent.putExtra("notificationId", nid);
				// The match is by receiver and request code nid, and extras do not count, so this
				// finds the scheduled alarm.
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

			// The key and "isSaved" must match what CalendarFragment listens for, or the calendar
			// is not refreshed.
			m3_2.c(owner,
					"CalendarInputFragment",
					g7.h_2.d(
							new p6.b_2[] { new p6.b_2("isSaved", Boolean.TRUE) }
					)
			);
			// このフラグメントを閉じます。
			owner.O().j().Q();
		}
	}
}
