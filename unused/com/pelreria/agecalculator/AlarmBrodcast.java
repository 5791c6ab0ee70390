/*
 * Builds and posts a notification whenever this receiver gets a broadcast. The intent's eventtext
 * extra becomes the message text, and tapping the notification opens AgeCalculator with that text
 * under the message extra.
 */
package com.pelreria.agecalculator;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import z.o_2;

public class AlarmBrodcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // The stored nametext value is only logged here; it never reaches the notification.
        SharedPreferences preferences=context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);
        String name = preferences.getString("nametext", "");
        Log.d("name", "onReceivename "+name);
        // Precondition: the broadcast intent carries extras holding eventtext.
        String event = intent.getExtras().getString("eventtext");
        Intent openIntent = new Intent(context,AgeCalculator.class);
        // If AgeCalculator is already in the task, the activities above it are cleared instead of
        // stacking a second copy.
        openIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openIntent.putExtra("message",event);

        // Using the current time as the request code gives successive alarms distinct
        // PendingIntents rather than reusing one, and FLAG_IMMUTABLE keeps the wrapped intent
        // fixed.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,(int)System.currentTimeMillis(), openIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        o_2 notification = new o_2(context, "notify_001");

        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        contentView.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
        contentView.setTextViewText(R.id.message, event + " " + context.getResources().getString(R.string.have_an_event));
        contentView.setTextViewText(R.id.date, context.getResources().getString(R.string.click_here));


        notification.s.icon = R.drawable.ic_alarm_white_24dp;
        notification.c(16, true);
        notification.c(2, true);
        notification.j = 1;
        notification.c(8, true);
        notification.a().flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS;
        notification.s.contentView = contentView;
        notification.g = pendingIntent;


        // Channels exist only from Android O. Creating the same channel id on every broadcast is
        // allowed and still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "channel_id";
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "channel name", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);

            manager.createNotificationChannel(notificationChannel);
            notification.q = channelId;
        }

        Notification posted = notification.a();
        posted.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS;
        // The fixed id 1 means a newer alarm replaces a notification still showing from an earlier
        // one.
        manager.notify(1, posted);
    }
}
