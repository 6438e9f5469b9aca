/*
 * Handles push tokens and messages. New tokens are forwarded to Chat. Each message that Chat
 * accepts becomes a high-priority notification whose text is the "message" field and whose tap
 * opens the dashboard chat for the channel URL taken from the nested sendbird JSON. Parsing
 * failures are printed and leave the text or the URL null, but a notification is still posted.
 * Every notification uses the same id, so each new one replaces the previous one.
 */
package com.fenrania.instructor.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.fenrania.chat.Chat
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.createDashboardChatPendingIntent
import com.fenrania.instructor.navigator.IntentFactory

import org.json.JSONException
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Chat.updateFirabaseToken(token)
        Log.d(TAG, "New Token" + token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage?) {
        // Messages that Chat rejects produce no notification at all.
        if (!Chat.shouldDisplayPush(remoteMessage))
            return

        var message: String? = null
        var data: String? = null

        try {
            // If the sendbird value cannot be parsed or has no channel entry, the JSONException
            // skips the next line as well, so message stays null along with data.
            val notificationData = JSONObject(remoteMessage!!.data["sendbird"]).get("channel") as JSONObject
            message = remoteMessage.data["message"]
            try {
                // A missing channel_url leaves data null but keeps the message text already read.
                data = notificationData["channel_url"] as String
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        sendNotification(this, message, data)
    }

    private fun sendNotification(context: Context, messageBody: String?, channelUrl: String?) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from API 26; creating a channel with the same id on
        // every message does not create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        // A null channel URL is passed as an empty string rather than as null.
        val contentIntent = IntentFactory().createDashboardChatPendingIntent(this, channelUrl ?: "")

        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_icon)
            .setColor(Color.parseColor("#7469C4"))
            .setContentTitle(context.resources.getString(R.string.app_name))
            .setAutoCancel(true)
            .setSound(notificationSoundUri)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(contentIntent)
        notificationBuilder.setContentText(messageBody)

        // The fixed NOTIFICATION_ID means a newer push replaces the one already shown instead of
        // stacking beside it.
        notificationManager.notify(NOTIFICATION_ID, notificationBuilder.build())
    }

    companion object {

        private const val MESSAGE_KEY = "message"
        private const val SENDBIRD_KEY = "sendbird"
        private const val TAG = "MyFirebaseMsgService"
        private const val CHANNEL_KEY = "channel"
        private const val CHANNEL_URL_KEY = "channel_url"

        const val NOTIFICATION_ID = 9172389

        private const val CHANNEL_ID = "CHANNEL_ID"
        private const val CHANNEL_NAME = "CHANNEL_NAME"
    }
}
