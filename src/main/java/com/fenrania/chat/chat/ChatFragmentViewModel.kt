/*
 * Backs the chat screen's data binding for one group channel by holding the draft message,
 * publishing a typing indicator and sending messages. In init it registers a channel handler under
 * its own tag, and onDisposed removes it and ends typing, so every instance must be disposed.
 * Incoming messages or typing updates for the same channel URL replace channel and notify
 * BR.channel, which recomputes typingText and then typingVisible through their Bindable
 * dependencies.
 */
package com.fenrania.chat.chat

import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.delegates.observable.doOnNext
import com.fenrania.chat.BR
import com.fenrania.chat.SendbirdChat
import com.fenrania.chat.wrapper.SendBirdController
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException

class ChatFragmentViewModel(channel: GroupChannel, private val adapter: ChatAdapter, private val sendBirdController: SendBirdController) : ObservableViewModel() {

    val HANDLER_TAG = "ChatFragmentViewModel"

    @field:Bindable var channel: GroupChannel = channel

    /**
     * Records whether startTyping has been sent, so that only the first edit after an idle state
     * signals typing.
     */
    private var selfTyping = false

    /**
     * Example: typing "h" calls startTyping and sets the flag, "hi" does nothing more, and
     * clearing to "" calls endTyping and resets the flag.
     */
    @get:Bindable var message: String by bindable("").doOnNext {
        if (!selfTyping) {
            channel.startTyping()
            selfTyping = true
        }

        if (message.isEmpty()) {
            channel.endTyping()
            selfTyping = false
        }
    }

    /**
     * Names only the first typing member; returns an empty string when nobody is typing.
     */
    val typingText: String @Bindable("channel")get() {
        var typingText = ""
        if (channel.isTyping) {
            var typingMembers = channel.typingMembers
            typingText = typingMembers.first().nickname + " is typing"
        }
        return typingText
    }

    val typingVisible: Boolean @Bindable("typingText")get() {
        return typingText.isNotEmpty()
    }

    init {
        sendBirdController.addChannelHandler(HANDLER_TAG, object : SendBird.ChannelHandler() {
            override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage?) {
                // The handler receives events from every channel, so the URL check limits updates
                // to this one.
                if (channel.url == baseChannel.url && baseChannel is GroupChannel) {
                    this@ChatFragmentViewModel.channel = baseChannel
                    notifyPropertyChanged(BR.channel)
                }
            }

            override fun onTypingStatusUpdated(groupChannel: GroupChannel) {
                if (channel.url == groupChannel.url) {
                    this@ChatFragmentViewModel.channel = groupChannel
                    notifyPropertyChanged(BR.channel)
                }
            }
        })
    }

    fun send(view: View) {
        if (message.isNotEmpty()) {
            // Does nothing when the send failed, so the draft is kept.
            val handler = BaseChannel.SendUserMessageHandler { _, e ->
                if (e != null) return@SendUserMessageHandler
                // Runs only after a successful send: it reloads the messages and marks them read,
                // then clears the draft, which ends typing through the message setter.
                adapter.loadLatestMessages(ChatFragment.CHANNEL_LIST_LIMIT, object : BaseChannel.GetMessagesHandler {
                    override fun onResult(list: List<BaseMessage>, e: SendBirdException?) {
                        adapter.markAllMessagesAsRead()
                    }
                })

                message = ""

                // The tracker is notified only when one has been set.
                SendbirdChat.tracker?.messageSent()
            }
            channel.sendUserMessage(message, handler)
        }
    }

    override fun onDisposed() {
        channel.endTyping()
        sendBirdController.removeChannelHandler(HANDLER_TAG)
        super.onDisposed()
    }
}
