package com.fenrania.chat

import android.support.v4.app.Fragment
import com.fenrania.chat.channel.ChannelCallbackReceiver
import com.sendbird.android.GroupChannel

/**
 * A screen of the chat shown inside MainFragment, which receives its callbacks.
 */
abstract class BaseChildFragment : Fragment() {

    val channelCallbackReceiver: ChannelCallbackReceiver?
        get() = parentFragment as? ChannelCallbackReceiver

    /**
     * Whether the user can't see this screen: it is hidden, or the chat tab around it is not shown.
     */
    val hidden: Boolean
        get() = isHidden || view?.isShown != true

    /**
     * Reports the unread messages of all the user's channels.
     */
    fun refreshUnreadMessages() {
        GroupChannel.getTotalUnreadMessageCount { count, e ->
            if (e == null) {
                channelCallbackReceiver?.unreadMessages(count)
            }
        }
    }
}
