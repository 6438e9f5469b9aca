package com.fenrania.chat

import android.app.Application
import com.fenrania.chat.config.ChatConfiguration
import com.fenrania.chat.wrapper.SendBirdController

/**
 * The chat over SendBird: keeps the configuration and tracker for the chat's fragments, sets
 * SendBird up and gives one MainFragment.
 */
class SendbirdChat(
    configuration: ChatConfiguration,
    application: Application,
    sendBirdController: SendBirdController,
    tracker: ChatTracker?
) : Chat {

    private val mainFragment by lazy { MainFragment() }

    init {
        chatConfiguration = configuration
        SendbirdChat.tracker = tracker
        sendBirdController.init(configuration.sendbirdAppId, application)
        sendBirdController.setChannelInvitationPreference(true)
    }

    override fun getChatFragment(): MainFragment = mainFragment

    companion object {
        var initialized: Boolean = false

        lateinit var chatConfiguration: ChatConfiguration

        var tracker: ChatTracker? = null

        fun isInitialized(): Boolean = initialized
    }
}
