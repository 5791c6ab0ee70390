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

import b0.r_2;

import com.pelreria.agecalculator.R;
import com.pelreria.agecalculator.activities.ui.SeeAllActivity;

import notification.ChannelHelper;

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
        r_2 builder = new r_2(context, "notify_001");
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_layout);
        remoteViews.setImageViewResource(R.id.image, R.mipmap.ic_launcher);
        remoteViews.setTextViewText(R.id.message,strExtras+" "+context.getResources().getString(R.string.have_an_event));
        remoteViews.setTextViewText(R.id.date,context.getResources().getString(R.string.click_here));


        Notification notification = builder.s;
        notification.icon = R.drawable.ic_alarm;
        builder.d(16, true);
        builder.d(2, true);
        builder.j = 1;
        builder.d(8, true);

        Notification build = builder.a();
        build.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_SHOW_LIGHTS;
        notification.contentView = remoteViews;
        builder.g = activity;

        // NotificationChannel exists only from API 26, so older devices skip channel setup.
        if (Build.VERSION.SDK_INT >= 26) {

            NotificationChannel create = ChannelHelper.create();

            ChannelHelper.configure(create);
            notificationManager.createNotificationChannel(create);
            builder.q = "channel_id";
        }
        // The id is always 1, so a newer reminder replaces the one still showing.
        notificationManager.notify(1, builder.a());

    }
}
