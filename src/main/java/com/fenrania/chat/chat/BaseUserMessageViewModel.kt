/*
 * Exposes a chat message to data binding: time and date strings formatted once from createdAt at
 * construction, a day-header flag, and text read from the message on every get.
 */
package com.fenrania.chat.chat

import android.databinding.Bindable
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.chat.utils.converetTime
import com.fenrania.chat.utils.convertShortDate
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.UserMessage
import java.util.Date

open class BaseUserMessageViewModel(
    private val message: BaseMessage,
    isNewDay: Boolean
) : ObservableViewModel() {

    @get:Bindable
    val timeText: String = Date(message.createdAt).converetTime()

    @get:Bindable
    val dateText: String = Date(message.createdAt).convertShortDate()

    @get:Bindable
    val dateVisible: Boolean = isNewDay

    @get:Bindable
    val messageText: String?
        get() {
            // Only admin and user messages carry text, so any other message type, such as a file
            // message, yields null.
            return when (message) {
                is AdminMessage -> message.message
                is UserMessage -> message.message
                else -> null
            }
        }
}
