/*
 * Shows the reminder notification when an alarm broadcast arrives. onReceive takes the event text
 * from the intent extras and puts it into a custom RemoteViews layout. It builds a tap action that
 * opens SeeAllActivity with that text as "message". On Android O and later it registers a
 * high-importance channel before posting under a fixed id.
 */
package com.pelreria.agecalculator.broadcast;

import android.annotation.SuppressLint;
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

import androidx.core.app.NotificationCompat;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.SeeAllActivity;

public class AlarmBrodcast extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {

        SharedPreferences prefs = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);

        // Only logs the stored name; an unset key logs an empty string.
        Log.d("name", "onReceivename " + prefs.getString("nametext",""));

        // The alarm intent must carry extras; with none, getExtras returns null and this line
        // throws before anything is shown.
        String eventText = intent.getExtras().getString("eventtext");
        Intent seeAllIntent = new Intent(context, SeeAllActivity.class);
        seeAllIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        seeAllIntent.putExtra("message", eventText);

        // The request code comes from the current time cast to int, so each alarm usually gets its
        // own PendingIntent and a tap opens SeeAllActivity with that alarm's own message.
        @SuppressLint("UnspecifiedImmutableFlag") PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), seeAllIntent, PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notify_001");
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        remoteViews.setImageViewResource(R.id.image, R.drawable.ic_launcher);
        remoteViews.setTextViewText(R.id.message,eventText+" "+context.getResources().getString(R.string.have_an_event));
        remoteViews.setTextViewText(R.id.date,context.getResources().getString(R.string.click_here));


        builder.setSmallIcon(R.drawable.ic_alarm);
        builder.setAutoCancel(true);
        // setAutoCancel makes a tap dismiss the notification, while setOngoing marks it as ongoing
        // so it is not meant to be cleared otherwise.
        builder.setOngoing(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setOnlyAlertOnce(true);

        Notification notification = builder.build();
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS;
        builder.setContent(remoteViews);
        builder.setContentIntent(pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The builder was created with "notify_001", but on O and later its channel id becomes
            // "channel_id". A channel that already exists with that id is kept rather than
            // duplicated, so this runs on every alarm without piling up channels.
            NotificationChannel channel = new NotificationChannel("channel_id", "channel name", NotificationManager.IMPORTANCE_HIGH);

            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId("channel_id");
        }
        // The id is always 1, so a newer reminder replaces the one still showing.
        // The posted notification is built with everything set above, then gets the two flags.
        notification = builder.build();
        notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS;
        notificationManager.notify(1, notification);

    }
}
