/*
 * Callbacks for channel selection, channel creation and unread counts; a selection may carry a
 * null channel.
 */
package com.fenrania.chat.channel

import com.sendbird.android.GroupChannel

interface ChannelCallbackReceiver {
    fun channelSelected(groupChannel: GroupChannel?, name: String)
    fun unreadMessages(count: Int)
    fun channelCreated(groupChannel: GroupChannel)
}
