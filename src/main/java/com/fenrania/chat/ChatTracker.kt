package com.fenrania.chat

/**
 * Analytics events of the chat, reported by the app that hosts it.
 */
interface ChatTracker {
    fun openedChatList()

    fun chatStarted(participant: String)

    fun messageSent()
}
