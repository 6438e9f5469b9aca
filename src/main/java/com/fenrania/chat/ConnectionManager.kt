package com.fenrania.chat

import com.sendbird.android.SendBird

/**
 * Connects the chat user to SendBird, and runs code once the chat is connected.
 */
class ConnectionManager {

    fun login(userId: String, handler: SendBird.ConnectHandler) {
        SendBird.connect(userId, handler)
    }

    /**
     * Runs the handler now when connected (connecting first when not), and again on every
     * reconnection, until a handler with the same id replaces it.
     */
    fun addConnectionManagementHandler(handlerId: String, handler: () -> Unit) {
        SendBird.addConnectionHandler(handlerId, object : SendBird.ConnectionHandler {
            override fun onReconnectStarted() {}

            override fun onReconnectSucceeded() {
                handler()
            }

            override fun onReconnectFailed() {}
        })

        when (SendBird.getConnectionState()) {
            SendBird.ConnectionState.OPEN -> handler()
            SendBird.ConnectionState.CLOSED -> if (SendbirdChat.isInitialized()) {
                login(SendbirdChat.chatConfiguration.userId, SendBird.ConnectHandler { _, e ->
                    if (e == null) handler()
                })
            }
            else -> {
                // The reconnection handler runs it once connected.
            }
        }
    }
}
