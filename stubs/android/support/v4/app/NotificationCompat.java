// Stand-in for support-v4's NotificationCompat: a Builder with the setters the project calls and
// build(), handing the work on to the framework's Notification.Builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {

    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context) {
            // Needs the framework's Notification.Builder, which exists only from API 11, whereas
            // support-v4's builder also builds notifications on older platforms.
            builder = new Notification.Builder(context);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setWhen(long when) {
            builder.setWhen(when);
            return this;
        }

        public Builder setVibrate(long[] pattern) {
            builder.setVibrate(pattern);
            return this;
        }

        public Builder setLights(int argb, int onMs, int offMs) {
            builder.setLights(argb, onMs, offMs);
            return this;
        }

        public Builder setSound(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /** getNotification also exists on API 14-15, below the framework's build(). */
        public Notification build() {
            return builder.getNotification();
        }
    }
}
