/*
 * Shows a "come back and play" notification when the app has not been launched for more than three
 * days, checked by a repeating alarm. SetAlarm registers a broadcast PendingIntent with
 * AlarmManager unless a matching one already exists. Each firing runs onReceive, which reads the
 * saved launch time from SharedPreferences, cancels the alarm once all levels are completed, and
 * otherwise posts the notification if the gap is long enough. SetAlarm, CancelAlarm and the
 * registered broadcast all use the same action string and request code 0, and the match between
 * them depends on that.
 */
package com.velnenix.escapemansion2;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.utils.Saver;
import com.velnenix.escapemansion2.vo.Constants;

import java.util.Calendar;

public class Alarm extends BroadcastReceiver {

    /**
     * 24 * 60 * 60 * 1000 * 3 = 259,200,000 ms, three days; the same value serves as the
     * inactivity threshold in onReceive and as the repeat interval in SetAlarm.
     */
    private final long Period3days = 24 * 60 * 60 * 1000 * 3;
    private final long notificationPeriod = Period3days;

    /**
     * Built on the first firing that passes the inactivity check and reused on later firings
     * handled by the same receiver instance.
     */
    NotificationManager notificationManager;
    Notification notification;

    @Override
    public void onReceive(Context context, Intent intent) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A partial wake lock keeps the CPU running while the preferences are read and the
        // notification is posted; it is released at the end of onReceive.
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "");
        wl.acquire();

        SharedPreferences sharedPreferences = context.getSharedPreferences(Saver.PREF_NAME, Context.MODE_PRIVATE);
        // With no saved launch time the default is the current time, so the gap is about zero and
        // no notification is shown.
        long appLaunchTime = sharedPreferences.getLong(Saver.APP_LAUNCH_TIME, System.currentTimeMillis());

        // Once completed levels reach the available count, the repeating alarm is cancelled and
        // nothing is shown on this or any later firing.
        if(Constants.COMPLETED_LEVELS >= Constants.AVAILABLE_LEVELS) {
            CancelAlarm(context);
        } else if(System.currentTimeMillis() - appLaunchTime > notificationPeriod) {

            // Tapping the notification opens MainActivity, and auto-cancel removes the
            // notification after the tap.
            if(notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                Intent resultIntent = new Intent(context,  MainActivity.class);

                PendingIntent resultPendingIntent =
                        PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.Builder mBuilder =
                        new NotificationCompat.Builder(context)
                                .setSmallIcon(R.drawable.icon_256)
                                .setContentTitle(StringsResources.NOTIFICATION_TITLE)
                                .setContentText(StringsResources.NOTIFICATION_MESSAGE)
                                .setContentIntent(resultPendingIntent)
                                .setWhen(System.currentTimeMillis())
                                .setAutoCancel(true);

                notification = mBuilder.build();
            }
            // The fixed id 1 makes a later firing replace the earlier notification rather than add
            // a second one.
            notificationManager.notify(1, notification);
        }

        wl.release();
    }

    public void SetAlarm(Context context)
    {
        boolean alarmUp;
        try {
            // FLAG_NO_CREATE returns null when no PendingIntent with this action and request code
            // exists, so a non-null result means the alarm is already set; any exception counts as
            // not set.
            alarmUp = (PendingIntent.getBroadcast(context, 0,
                    new Intent("com.velnenix.escapeaction.alarm"),
                    PendingIntent.FLAG_NO_CREATE) != null);
        } catch (Exception e) {
            alarmUp = false;
        }

        if (!alarmUp) {
            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            Intent i = new Intent("com.velnenix.escapeaction.alarm");
            PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, 0);
            // The first trigger is 12:00:00 of the current day in local time, and it then repeats
            // every notificationPeriod; RTC_WAKEUP wakes the device to deliver it.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.HOUR_OF_DAY, 12);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            am.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), notificationPeriod, pi);

        }
    }

    /**
     * Rebuilds a PendingIntent with the same action and request code so AlarmManager.cancel
     * matches the registered one; any failure is printed, not thrown.
     */
    public void CancelAlarm(Context context)
    {
        try {
            Intent intent = new Intent("com.velnenix.escapeaction.alarm");
            PendingIntent sender = PendingIntent.getBroadcast(context, 0, intent, 0);
            AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
            alarmManager.cancel(sender);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
