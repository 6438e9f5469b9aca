/*
 * Shows a single push notification carrying a message body, titled with the app name and opening
 * the dashboard when tapped. showNotification first makes sure the notification channel exists on
 * Android O and later, then builds the notification on that same channel ID and posts it under a
 * fixed notification ID.
 */
package com.fenrania.instructor.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.createDashboardPendingIntent
import com.fenrania.instructor.navigator.IntentFactory

/**
 * Helper class for generating notifications from Mixpanel messages
 */
object MixpanelNotification {
    private const val CHANNEL_ID = "CHANNEL_ID"
    private const val CHANNEL_NAME = "CHANNEL_NAME"
    /**
     * Every call posts under this one ID, so a new message replaces any earlier one still on
     * screen instead of stacking beside it.
     */
    const val NOTIFICATION_ID = 917238

    @JvmStatic
    fun showNotification(context: Context, messageBody: String) {

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; creating a channel whose ID already exists is harmless,
        // so this runs on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }

        val pendingIntent = IntentFactory().createDashboardPendingIntent(context)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_stat_icon)
                .setColor(Color.parseColor("#7469C4"))
                .setContentTitle(context.resources.getString(R.string.app_name))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
        notificationBuilder.setContentText(messageBody)

        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }
}
