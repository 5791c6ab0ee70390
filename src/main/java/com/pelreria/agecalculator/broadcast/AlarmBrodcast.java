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

/**
 * Shows the event reminder as a notification when the alarm fires. The incoming intent must carry
 * extras, or getExtras() returns null and this throws.
 */
public class AlarmBrodcast extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {

        SharedPreferences x = context.getSharedPreferences("MySharedPref", Context.MODE_PRIVATE);

        Log.d("name", "onReceivename " + x.getString("nametext",""));

        String strExtras = intent.getExtras().getString("eventtext");
        Intent intent2 = new Intent(context, SeeAllActivity.class);
        intent2.addFlags(67108864);
        intent2.putExtra("message", strExtras);

        // The request code comes from the current time cut to an int, so each alarm gets its own
        // PendingIntent and does not reuse an earlier one's extras.
        @SuppressLint("UnspecifiedImmutableFlag") PendingIntent activity = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent2, 67108864);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "notify_001");
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        remoteViews.setImageViewResource(R.id.image, R.drawable.ic_launcher);
        remoteViews.setTextViewText(R.id.message,strExtras+" "+context.getResources().getString(R.string.have_an_event));
        remoteViews.setTextViewText(R.id.date,context.getResources().getString(R.string.click_here));


        builder.setSmallIcon(R.drawable.ic_alarm);
        builder.setAutoCancel(true);
        builder.setOngoing(true);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setOnlyAlertOnce(true);

        Notification build = builder.build();
        build.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS;
        builder.setContent(remoteViews);
        builder.setContentIntent(activity);

        // NotificationChannel exists only from API 26, so older devices skip channel setup.
        if (Build.VERSION.SDK_INT >= 26) {

            NotificationChannel create = new NotificationChannel("channel_id", "channel name", NotificationManager.IMPORTANCE_HIGH);

            create.enableVibration(true);
            notificationManager.createNotificationChannel(create);
            builder.setChannelId("channel_id");
        }
        // The id is always 1, so a newer reminder replaces the one still showing.
        // The posted notification is built with everything set above, then gets the two flags.
        build = builder.build();
        build.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS;
        notificationManager.notify(1, build);

    }
}
