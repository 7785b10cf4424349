/*
 * Posts one notification when the helper cooldown ends. On creation it builds a notification that
 * opens the main activity and posts a task delayed by the model's time left. That task posts the
 * notification and stops the service, and onDestroy removes the task so nothing is posted
 * afterwards.
 */
package com.velnenix.escapemansion2.scenes.helper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.velnenix.escapemansion2.MainActivity;
import com.velnenix.escapemansion2.R;
import com.velnenix.escapemansion2.objects.StringsResources;
import com.velnenix.escapemansion2.objects.StringsResourcesEN;

public class HelperNotificationService extends Service {

    private Handler handler;
    private Runnable notificationRunnable;
    private NotificationManager notificationManager;
    private Notification notification;
    private HelperModel helperModel;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        helperModel = HelperModel.getInstance();

        // Falls back to the English strings when the message was never loaded, so the notification
        // still has a title and text.
        if (StringsResources.HELPER_NOTIFICATION_MESSAGE == null || StringsResources.HELPER_NOTIFICATION_MESSAGE.equals("")) {
            StringsResourcesEN.init();
        }

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        Intent resultIntent = new Intent(this, MainActivity.class);

        // FLAG_CANCEL_CURRENT replaces any earlier pending intent for this activity, and
        // auto-cancel clears the notification once it is tapped.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        // The vibration pattern waits 500 ms and then vibrates 500 ms; the light blinks 500 ms on
        // and 500 ms off.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this)
                        .setSmallIcon(R.drawable.icon_256)
                        .setContentTitle(StringsResources.HELPER_NOTIFICATION_TITLE)
                        .setContentText(StringsResources.HELPER_NOTIFICATION_MESSAGE)
                        .setContentIntent(resultPendingIntent)
                        .setVibrate(new long[]{500, 500})
                        .setLights(0xFFFF0000, 500, 500)
                        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                        .setAutoCancel(true);

        notification = mBuilder.build();

        handler = new Handler();
        notificationRunnable = new Runnable() {
            @Override
            public void run() {
                // The id is always 1, so a new post replaces an earlier one that is still shown.
                notificationManager.notify(1, notification);
                stopSelf();
            }
        };

        Log.d("Notification", "StartTimer. TimeLeft: " + helperModel.getTimeLeft());
        startTimer();
    }

    /**
     * The delay is read once, at creation, and a time left of zero posts on the next loop turn.
     * Starting the running service again does not reschedule, because only onCreate schedules.
     */
    private void startTimer() {
            handler.postDelayed(notificationRunnable, helperModel.getTimeLeft());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(notificationRunnable);
        }
    }
}
