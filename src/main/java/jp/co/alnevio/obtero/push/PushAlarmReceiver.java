/*
 * Posts a reminder notification when a plan alarm's broadcast arrives. The notificationId extra, 0
 * when absent, serves as both the PendingIntent request code and the notification id. Each id
 * therefore keeps its own tap action, and a later alarm with the same id replaces the earlier
 * notification.
 */
package jp.co.alnevio.obtero.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import jp.co.alnevio.obtero.MainActivity;
import jp.co.alnevio.obtero.R;

/**
 * Posts a plan's reminder when its alarm fires: the "message" extra under the "notificationId"
 * extra. Tapping it opens the app without the splash.
 */
public final class PushAlarmReceiver extends BroadcastReceiver {
    public static final String CHANNEL_ID = "plan";

    @Override
    public void onReceive(Context context, Intent intent) {
        int notificationId = intent.getIntExtra("notificationId", 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O. Creating a channel whose id already exists leaves
        // the user's settings for it in place, so this can run on every alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "プランの通知", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, MainActivity.class).putExtra("isNoSplash", true);
        // FLAG_UPDATE_CURRENT replaces the extras of a matching earlier intent. A mutability flag
        // such as FLAG_IMMUTABLE must be given when targeting API 31 or later.
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(intent.getStringExtra("message"))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        manager.notify(notificationId, notification);
    }
}
