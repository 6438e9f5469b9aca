package com.fenrania.chat

import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.SendBird
import org.json.JSONException
import org.json.JSONObject

/**
 * The chat as the host app sees it: built by ChatConfiguration.Builder, it gives the fragment that
 * shows the channel list and the conversations.
 */
interface Chat {

    fun getChatFragment(): MainFragment

    companion object {
        const val TAG = "Chat"

        /**
         * Keeps a refreshed push token for the next connection, and registers it now when the chat
         * is connected.
         */
        fun updateFirabaseToken(token: String) {
            if (!SendbirdChat.isInitialized()) return
            SendbirdChat.chatConfiguration.firebaseToken = token
            if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN) {
                SendBird.registerPushTokenForCurrentUser(token) { _, _ -> }
            }
        }

        /**
         * A push is shown when it comes from SendBird and its channel is not the conversation on
         * screen.
         */
        fun shouldDisplayPush(remoteMessage: RemoteMessage?): Boolean {
            val payload = remoteMessage?.data?.get("sendbird") ?: return false
            val channelUrl = try {
                JSONObject(payload).getJSONObject("channel").getString("channel_url")
            } catch (e: JSONException) {
                null
            }
            return channelUrl == null || channelUrl != MainFragment.shownChannelUrl
        }
    }
}
