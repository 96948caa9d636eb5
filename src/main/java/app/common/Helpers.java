/*
 * setReminder schedules one wake-up broadcast per plan, keyed by notificationId, and
 * setFragmentResult passes a bundle up to the parent manager's listener.
 */
package app.common;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.Optional;

import jp.co.alnevio.obtero.push.PushAlarmReceiver;

/**
 * Plan reminders and fragment results; also holds HermeticFlagLoader's cached flag overrides.
 */
public final class Helpers {

    /** The flag overrides HermeticFlagLoader read, once per process; null until then. */
    public static Optional flagOverrides;

    /**
     * Sets the alarm that makes PushAlarmReceiver post message at the given Tokyo time (month 1
     * to 12). notificationId is the request code, so a later call or cancel with it replaces it.
     */
    public static void setReminder(Context context, int notificationId, String message,
                         int year, int month, int day, int hour, int minute) {
        Intent intent = new Intent(context, PushAlarmReceiver.class);
        // The extras go to PushAlarmReceiver but do not make the PendingIntent distinct, so the
        // request code must differ per plan.
        intent.putExtra("notificationId", notificationId);
        intent.putExtra("message", message);
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier reminder with the same code;
        // FLAG_IMMUTABLE is required for PendingIntents from API 31.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device; set() is inexact, so the
        // system may deliver the alarm somewhat late.
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                MainHelper.makeDate(year, month, day, hour, minute).getTime(), pendingIntent);
    }

    /** Hands result on to the listener for requestKey on the fragment's manager. */
    public static void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}
