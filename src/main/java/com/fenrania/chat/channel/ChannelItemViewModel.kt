package com.fenrania.chat.channel

import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.chat.BR
import com.fenrania.chat.utils.formatDateTime
import com.fenrania.chat.wrapper.SendBirdController
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.UserMessage
import java.util.UUID

open class ChannelItemViewModel(private val channelCallbackReceiver: ChannelCallbackReceiver? = null,
                                @field:Bindable
                                var channel: GroupChannel? = null,
                                @get:Bindable
                                val name: String,
                                @get:Bindable
                                val imageUrl: String? = null,
                                sendBirdController: SendBirdController? = null) : ObservableViewModel() {

    @get:Bindable
    open var imageResId: Int? = null

    private val HANDLER_ID = UUID.randomUUID().toString()

    init {
        channel?.let { channel ->
            channelCallbackReceiver?.channelCreated(channel)
            sendBirdController?.addChannelHandler(HANDLER_ID, object : SendBird.ChannelHandler() {
                override fun onTypingStatusUpdated(updatedChannel: GroupChannel) {
                    if (this@ChannelItemViewModel.channel?.url == updatedChannel.url) {
                        this@ChannelItemViewModel.channel = updatedChannel
                        notifyPropertyChanged(BR.channel)
                    }
                }

                override fun onReadReceiptUpdated(updatedChannel: GroupChannel) {
                    if (this@ChannelItemViewModel.channel?.url == updatedChannel.url) {
                        this@ChannelItemViewModel.channel = updatedChannel
                        notifyPropertyChanged(BR.channel)
                    }
                }

                override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {
                    if (this@ChannelItemViewModel.channel?.url == baseChannel.url && baseChannel is GroupChannel) {
                        this@ChannelItemViewModel.channel = baseChannel
                        notifyPropertyChanged(BR.channel)
                    }
                }
            })
        }
    }

    open val order: Long
        get() = channel?.lastMessage?.createdAt ?: 1

    @get:Bindable(value = ["channel"])
    open val unreadCount: String
        get() = channel?.unreadMessageCount.toString()

    @get:Bindable(value = ["unreadCount"])
    val unreadVisibility: Boolean
        get() = (channel?.unreadMessageCount ?: 0) > 0

    @get:Bindable(value = ["channel"])
    open val lastMessage: String?
        get() = parseLastMessage()

    private fun parseLastMessage(): String? {
        var lastMessageText: String? = null
        val baseMessage = channel?.lastMessage
        
        if (baseMessage is AdminMessage) {
            lastMessageText = (channel?.lastMessage as AdminMessage).message
        } else if (baseMessage is UserMessage) {
            lastMessageText = (channel?.lastMessage as UserMessage).message
        }

        return lastMessageText
    }

    @get:Bindable(value = ["lastMessage"])
    val lastMessageVisibility: Boolean
        get() = lastMessage != null

    @get:Bindable(value = ["lastMessage"])
    val dateVisibility: Boolean
        get() = lastMessage != null

    @get:Bindable(value = ["channel"])
    val dateText: String
        get() = formatDateTime(channel?.lastMessage?.createdAt) ?: ""

    @get:Bindable(value = ["channel"])
    val typingIndicatorVisibility: Boolean?
        get() = channel?.isTyping

    open fun onClicked(view: View) {
        channelCallbackReceiver?.channelSelected(channel, name)
    }

    override fun onDisposed() {
        SendBird.removeChannelHandler(HANDLER_ID)
        super.onDisposed()
    }
}
