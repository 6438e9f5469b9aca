/*
 * Turns a message into its list item. A user message becomes a row for either the signed-in user
 * or another user, depending on who sent it. An admin message gets an item without continuity, and
 * any other type gets none.
 */
@file:JvmName("ChatAdapterKt")

package com.fenrania.chat.chat

import com.fenrania.chat.chat.ChatMessageItem.MessageAdmin
import com.fenrania.chat.chat.ChatMessageItem.MessageMe
import com.fenrania.chat.chat.ChatMessageItem.MessageOther
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessage

internal fun BaseMessage.toChatMessageItem(newDay: Boolean, continuous: Boolean): ChatMessageItem? {
    return when (this) {
        is UserMessage -> {
            if (sender.userId == SendBird.getCurrentUser().userId)
                MessageMe(this, newDay, continuous) else
                MessageOther(this, newDay, continuous)
        }
        is AdminMessage -> {
            // The continuous flag is dropped for admin rows.
            MessageAdmin(this, newDay)
        }
        else -> null
    }
}
