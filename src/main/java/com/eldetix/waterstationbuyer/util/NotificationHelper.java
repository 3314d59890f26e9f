package com.eldetix.waterstationbuyer.util;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Posts the app's own notifications (the update download) on its default channel.
 */
public class NotificationHelper {

    /**
     * Id of the app's default channel; notifications are posted with it.
     */
    public static final String DEFAULT_CHANNEL_ID = "com.eldetix.waterstationbuyer";
    private static final String DEFAULT_CHANNEL_NAME = "通知";

    private NotificationHelper() {
    }

    /**
     * Creates the default channel (Android 8.0 and later only).
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static void initDefaultChannel(Context context) {
        NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW);
        manager(context).createNotificationChannel(channel);
    }

    /**
     * Posts (or replaces) notification id with a title and a text.
     */
    public static void publishNotification(Context context, int id, String channelId, Bitmap largeIcon,
                                           int smallIcon, String title, String content) {
        NotificationCompat.Builder builder = builder(context, channelId, largeIcon, smallIcon, title, content);
        manager(context).notify(id, builder.build());
    }

    /**
     * Posts (or replaces) notification id with a progress bar at progress out of max.
     *
     * @param indeterminate true shows a moving bar without a value
     */
    public static void publishProgressNotification(Context context, int id, String channelId, Bitmap largeIcon,
                                                   int smallIcon, String title, String content,
                                                   int max, int progress, boolean indeterminate) {
        NotificationCompat.Builder builder = builder(context, channelId, largeIcon, smallIcon, title, content)
                .setProgress(max, progress, indeterminate)
                .setOnlyAlertOnce(true)
                .setOngoing(progress < max);
        manager(context).notify(id, builder.build());
    }

    private static NotificationCompat.Builder builder(Context context, String channelId, Bitmap largeIcon,
                                                      int smallIcon, String title, String content) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(System.currentTimeMillis());
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
