/*
 * Builds and posts the reminder each time the alarm fires; tapping it opens HomeActivity and the
 * notification then clears itself.
 */
package com.quavotix.tools.speedupvideo2.moduls;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.quavotix.tools.speedupvideo2.R;
import com.quavotix.tools.speedupvideo2.activitys.HomeActivity;

/**
 * Receives the daily alarm that HomeActivity schedules and posts a reminder that opens the app.
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "daily_reminder";
    private static final int NOTIFICATION_ID = 100;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating a channel that already exists is
        // harmless, so each alarm can repeat the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // FLAG_UPDATE_CURRENT reuses the pending intent for this request code while refreshing its
        // contents.
        PendingIntent pi = PendingIntent.getActivity(context, NOTIFICATION_ID,
                new Intent(context, HomeActivity.class), PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_play)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.title_reminder))
                .setContentIntent(pi)
                .setAutoCancel(true);
        // A fixed id makes a new reminder replace an unread one rather than stack beside it.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
