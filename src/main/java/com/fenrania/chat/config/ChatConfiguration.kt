/*
 * Holds the settings a chat instance needs, and creates that instance through a chained Builder.
 * Each builder setter stores its value and returns the same builder. build checks that userId,
 * nickName, application, app id and api key were set, and throws ChatException for the first one
 * missing. It then copies the values into a ChatConfiguration and passes it to SendbirdChat
 * together with the application, controller and tracker.
 */
package com.fenrania.chat.config

import android.app.Application
import com.fenrania.chat.Chat
import com.fenrania.chat.ChatTracker
import com.fenrania.chat.SendbirdChat
import com.fenrania.chat.wrapper.SendBirdController
import com.fenrania.chat.wrapper.SendBirdWrapper

class ChatConfiguration(
        val userId: String,
        val nickName: String,
        val channelBehaviour: ChannelListBehaviour,
        var firebaseToken: String?,
        val tracker: ChatTracker?,
        val sendbirdAppId: String,
        val sendbirdApiKey: String) {

    /**
     * When reached from build, these !! never throw, since build has already rejected each of
     * these nulls.
     */
    private constructor(builder: Builder) : this(builder.userId!!,
                                                 builder.nickName!!,
                                                 builder.channelBehaviour,
                                                 builder.firebaseToken,
                                                 builder.tracker,
                                                 builder.sendbirdAppId!!,
                                                 builder.sendbirdApiKey!!)

    class Builder {
        var userId: String? = null
            private set
        var nickName: String? = null
            private set
        // build requires this, but it is not stored in ChatConfiguration; it is handed straight to
        // SendbirdChat.
        var application: Application? = null
            private set
        var firebaseToken: String? = null
        var tracker: ChatTracker? = null
        var sendbirdAppId: String? = null
            private set
        var sendbirdApiKey: String? = null
            private set
        // Has no builder method and defaults to a new SendBirdWrapper; swap it by assigning the
        // property, whose setter is public.
        var sendBirdController: SendBirdController = SendBirdWrapper()

        var channelBehaviour: ChannelListBehaviour = ChannelListBehaviour.HIDE_IF_ONE_PARTICIPANT
            private set

        fun userId(ownId: String): Builder {
            this.userId = ownId
            return this
        }

        fun nickName(nickName: String): Builder {
            this.nickName = nickName
            return this
        }

        fun channelBehaviour(channalBehaviour: ChannelListBehaviour): Builder {
            this.channelBehaviour = channalBehaviour
            return this
        }

        fun application(application: Application): Builder {
            this.application = application
            return this
        }

        fun firebaseToken(firebaseToken: String?): Builder {
            this.firebaseToken = firebaseToken
            return this
        }

        fun tracker(tracker: ChatTracker?): Builder {
            this.tracker = tracker
            return this
        }

        fun sendbirdAppId(appId: String): Builder {
            this.sendbirdAppId = appId
            return this
        }

        fun sendbirdApiKey(apiKey: String): Builder {
            this.sendbirdApiKey = apiKey
            return this
        }

        // Each call creates a new SendbirdChat from the builder's current state.
        fun build(): Chat {
            if (userId == null) throw ChatException("Chat config: userId cannot be null")
            if (nickName == null) throw ChatException("Chat config: nickName cannot be null")
            if (application == null) throw ChatException("Chat config: application cannot be null")
            if (sendbirdAppId == null) throw ChatException("Chat config: Sendbird app id cannot be null")
            if (sendbirdApiKey == null) throw ChatException("Chat config: Sendbird api key cannot be null")
            val configuration = ChatConfiguration(this)
            // application needs !! because Kotlin cannot smart-cast a mutable property, even
            // though the check above already rules out null.
            return SendbirdChat(configuration, application!!, sendBirdController, tracker)
        }
    }
}
