/*
 * Holds a GroupChannel's messages newest-first and shows each one in one of three data-bound row
 * layouts, chosen by sender. loadLatestMessages fills the list from the channel, so channel must
 * be set before it is called. getItemViewType picks the layout for a row. onBindViewHolder
 * compares each row with the older message after it to decide whether a date header shows and
 * whether the row continues the same sender. Binding itself is handed to the item built by
 * toChatMessageItem.
 */
package com.fenrania.chat.chat

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenrania.chat.databinding.ListItemGroupChatAdminBinding
import com.fenrania.chat.databinding.ListItemGroupChatUserMeBinding
import com.fenrania.chat.databinding.ListItemGroupChatUserOtherBinding
import com.fenrania.chat.utils.hasSameDate
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.FileMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.User
import com.sendbird.android.UserMessage

class ChatAdapter : RecyclerView.Adapter<ChatAdapter.ViewHolder> {

    /**
     * Must be assigned before loading or marking read; while it is null, both calls do nothing.
     */
    var channel: GroupChannel? = null

    /**
     * Kept sorted by createdAt descending, so index 0 is the newest message and position + 1 is
     * the older neighbor.
     */
    private val messages = ArrayList<BaseMessage>()

    constructor()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ViewHolder
        // The viewType comes from getItemViewType; any unknown value falls back to the other-user
        // layout.
        when (viewType) {
            VIEW_TYPE_USER_MESSAGE_ME -> {
                val binding =
                    ListItemGroupChatUserMeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ViewHolder(binding)
            }
            VIEW_TYPE_USER_MESSAGE_OTHER -> {
                val binding =
                    ListItemGroupChatUserOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ViewHolder(binding)
            }
            VIEW_TYPE_USER_MESSAGE_ADMIN -> {
                val binding = ListItemGroupChatAdminBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ViewHolder(binding)
            }
            else -> {
                val binding =
                    ListItemGroupChatUserOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                viewHolder = ViewHolder(binding)
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        // True when this message starts its day: it is the oldest loaded row, or hasSameDate says
        // the older row after it falls on another date. Example: rows at 10:00 today and 23:00
        // yesterday give true for the 10:00 row.
        val currentDate = if (position == messages.count() - 1) {
            true
        } else if (position < messages.count() - 1) {
            val nextMessage = messages[position + 1]
            if (message.createdAt.hasSameDate(nextMessage.createdAt)) {
                false
            } else {
                true
            }
        } else {
            false
        }

        // A row continues only when its older neighbor is on the same date and isContinuous
        // matches the two; the oldest row never continues.
        val continuous = if (position == messages.count() - 1) {
            false
        } else if (position < messages.count() - 1) {
            val nextMessage = messages[position + 1]
            if (message.createdAt.hasSameDate(nextMessage.createdAt)) {
                isContinuous(message, nextMessage)
            } else {
                false
            }
        } else {
            false
        }

        // Items are built fresh on each bind; message types other than user and admin give null,
        // so the row gets no extras bound.
        message.toChatMessageItem(currentDate, continuous)?.onBindExtras(holder.viewBinding, position)
    }

    override fun getItemViewType(position: Int): Int {
        // Only a UserMessage sender is compared with the signed-in user; file and other message
        // types use the other-user layout.
        if (messages[position] is UserMessage) {
            val sender = (messages[position] as UserMessage).sender
            return if (sender.userId == SendBird.getCurrentUser().userId) {
                VIEW_TYPE_USER_MESSAGE_ME
            } else {
                VIEW_TYPE_USER_MESSAGE_OTHER
            }
        } else if (messages[position] is AdminMessage) {
            return VIEW_TYPE_USER_MESSAGE_ADMIN
        }
        return VIEW_TYPE_USER_MESSAGE_OTHER
    }

    /**
     * 최신 메시지를 불러와 최신순으로 목록을 교체
     */
    fun loadLatestMessages(limit: Int, handler: BaseChannel.GetMessagesHandler?) {
            // Long.MAX_VALUE as the timestamp asks for the messages before any possible time, that
            // is the newest ones, up to limit.
            this.channel?.getPreviousMessagesByTimestamp(
                Long.MAX_VALUE, true, limit, true,
                BaseChannel.MessageTypeFilter.ALL, null
            ) { list, e ->
                handler?.onResult(list, e)
                if (e != null) {
                    e.printStackTrace()
                    return@getPreviousMessagesByTimestamp
                }
                // An empty result keeps the current list rather than clearing it.
                if (list.size <= 0) {
                    return@getPreviousMessagesByTimestamp
                }
                messages.clear()
                // Null entries are dropped and the result is re-sorted newest-first, whatever
                // order the call returned.
                messages.addAll(list.filterNotNull().sortedByDescending { it.createdAt })
                notifyDataSetChanged()

            }
    }

    /**
     * 채널을 읽음 처리하고 목록을 갱신
     */
    fun markAllMessagesAsRead() {
        if (channel != null) {
            channel!!.markAsRead()
            // Rebinds every row right after the read request so that views showing read state can
            // refresh.
            notifyDataSetChanged()
        }
    }

    /**
     * 두 메시지가 모두 관리자 메시지이거나 같은 발신자가 보낸 메시지인지 확인
     */
    private fun isContinuous(currentMsg: BaseMessage?, precedingMsg: BaseMessage?): Boolean {
        // Here precedingMsg receives the older neighbor passed from onBindViewHolder.
        if (currentMsg == null || precedingMsg == null) {
            return false
        }

        // Admin messages have no sender, so a pair of them counts as continuous on its own.
        if (currentMsg is AdminMessage && precedingMsg is AdminMessage) {
            return true
        }

        // An admin message paired with a user or file message gets a null sender here, so the pair
        // is never continuous.
        val currentSender: User? = when (currentMsg) {
            is UserMessage -> currentMsg.sender
            is FileMessage -> currentMsg.sender
            else -> null
        }

        val precedingSender: User? = when (precedingMsg) {
            is UserMessage -> precedingMsg.sender
            is FileMessage -> precedingMsg.sender
            else -> null
        }

        return currentSender != null && precedingSender != null && currentSender.userId == precedingSender.userId
    }

    /**
     * Keeps the generic binding so onBindExtras can set variables whichever layout was inflated.
     */
    inner class ViewHolder(val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root)

    companion object {

        /**
         * The three ids are distinct, so RecyclerView reuses each layout only for rows of the same
         * type.
         */
        private val VIEW_TYPE_USER_MESSAGE_ME = 10
        private val VIEW_TYPE_USER_MESSAGE_OTHER = 11
        private val VIEW_TYPE_USER_MESSAGE_ADMIN = 12
    }
}
