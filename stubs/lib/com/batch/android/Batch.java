// Stand-in for the Batch SDK (com.batch.android): not served on Maven Central, needs an API key
// and Batch's servers. A Batch push reaches the app from the push host as a broadcast to its
// receiver; its intent carries Batch's data in the extra "com.batch" and the text in "title" and
// "msg". Batch.Push answers the app's calls about such an intent; Batch.User keeps the user data.
package com.batch.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.util.HashSet;
import java.util.Set;

public final class Batch {
    static final String EXTRA_BATCH_DATA = "com.batch";
    private static final String CHANNEL_ID = "batch_default";

    private Batch() {
    }

    public static final class Push {
        private static final Set<String> displayed = new HashSet<>();

        private Push() {
        }

        /** True for a Batch push that has not been displayed yet. */
        public static boolean shouldDisplayPush(Context context, Intent intent) {
            String data = intent.getStringExtra(EXTRA_BATCH_DATA);
            synchronized (displayed) {
                return data != null && !displayed.contains(data);
            }
        }

        /** Shows the push's title and text; a tap opens the app's launcher screen. */
        public static void displayNotification(Context context, Intent intent) {
            Intent open = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (open == null) {
                open = new Intent().setPackage(context.getPackageName());
            }
            appendBatchData(intent, open);
            PendingIntent tap = PendingIntent.getActivity(context, 0, open,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Notifications",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            int icon = context.getApplicationInfo().icon;
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                    .setContentTitle(intent.getStringExtra("title"))
                    .setContentText(intent.getStringExtra("msg"))
                    .setContentIntent(tap)
                    .setAutoCancel(true);
            manager.notify(intent.getStringExtra(EXTRA_BATCH_DATA).hashCode(), notification.build());
            onNotificationDisplayed(context, intent);
        }

        /** Copies the push's Batch data into the intent a tap on its notification opens. */
        public static void appendBatchData(Intent pushIntent, Intent target) {
            String data = pushIntent.getStringExtra(EXTRA_BATCH_DATA);
            if (data != null) {
                target.putExtra(EXTRA_BATCH_DATA, data);
            }
        }

        /** Records the push as displayed, so a second delivery of it is not shown again. */
        public static void onNotificationDisplayed(Context context, Intent intent) {
            String data = intent.getStringExtra(EXTRA_BATCH_DATA);
            if (data != null) {
                synchronized (displayed) {
                    displayed.add(data);
                }
            }
        }
    }

    public static final class User {
        static String identifier;

        private User() {
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }

        /** The identifier saved last, or null. */
        public static synchronized String getIdentifier(Context context) {
            return identifier;
        }
    }
}
