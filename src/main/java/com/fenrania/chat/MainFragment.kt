package com.fenrania.chat

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fenrania.chat.callbacks.OnSendbirdResults
import com.fenrania.chat.channel.ChannelCallbackReceiver
import com.fenrania.chat.channel.ChannelItemViewModel
import com.fenrania.chat.channel.ChannelsFragment
import com.fenrania.chat.chat.ChatFragment
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException

/**
 * The chat tab: the channel list, and over it the conversation the user opened. Tells the host
 * activity (an OnSendbirdResults) when a conversation opens and how many messages are unread.
 */
class MainFragment : Fragment(), ChannelCallbackReceiver {

    private val connectionManager = ConnectionManager()
    private var extraRow: ChannelItemViewModel? = null
    private var pendingChannel: Pair<String, Boolean>? = null
    private var openChannelUrl: String? = null
    private var tabSelected = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_chat_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentByTag(CHANNELS_TAG) == null) {
            val channelsFragment = ChannelsFragment()
            extraRow?.let { channelsFragment.addExtraRow(it) }
            childFragmentManager.beginTransaction()
                .add(R.id.chat_fragment_container, channelsFragment, CHANNELS_TAG)
                .commitNow()
        }
        pendingChannel?.let {
            pendingChannel = null
            enterToChannel(it.first, it.second)
        }
    }

    override fun onResume() {
        super.onResume()
        updateShownChannel()
    }

    override fun onPause() {
        super.onPause()
        shownChannelUrl = null
    }

    /**
     * A row shown first in the channel list; it must be given before the list is shown.
     */
    fun addExtraRow(row: ChannelItemViewModel) {
        extraRow = row
        if (isAdded) (childFragmentManager.findFragmentByTag(CHANNELS_TAG) as? ChannelsFragment)?.addExtraRow(row)
    }

    /**
     * Opens the conversation of a channel URL, or the one-to-one channel with a user id (created
     * when there is none). Kept until the fragment is shown when it isn't yet.
     */
    fun enterToChannel(target: String?, isChannelUrl: Boolean = false) {
        if (target.isNullOrEmpty()) return
        if (view == null) {
            pendingChannel = Pair(target, isChannelUrl)
            return
        }
        connectionManager.login(SendbirdChat.chatConfiguration.userId, SendBird.ConnectHandler { _, e ->
            if (e != null) {
                showError(e)
            } else if (isChannelUrl) {
                GroupChannel.getChannel(target) { channel, error -> onChannelFound(channel, error) }
            } else {
                GroupChannel.createChannelWithUserIds(listOf(target), true) { channel, error ->
                    onChannelFound(channel, error)
                }
            }
        })
    }

    private fun onChannelFound(channel: GroupChannel?, e: SendBirdException?) {
        if (e != null || channel == null) {
            showError(e)
            return
        }
        val participant = channel.members.find { it.userId != SendbirdChat.chatConfiguration.userId }
        channelSelected(channel, participant?.nickname ?: "")
    }

    private fun showError(e: SendBirdException?) {
        if (context != null && e != null) {
            Toast.makeText(context, "${e.code}: ${e.message}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The chat tab was selected or left: the open conversation is shown or hidden with it.
     */
    fun setSelected(selected: Boolean) {
        tabSelected = selected
        if (!isAdded) return
        val chatFragment = childFragmentManager.findFragmentByTag(CHAT_TAG)
        if (chatFragment != null && chatFragment.isHidden == selected && !childFragmentManager.isStateSaved) {
            childFragmentManager.beginTransaction()
                .apply { if (selected) show(chatFragment) else hide(chatFragment) }
                .commitNow()
        }
        updateShownChannel()
    }

    /**
     * Back from a conversation to the channel list; false when the list is shown.
     */
    fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount == 0) return false
        childFragmentManager.popBackStackImmediate()
        openChannelUrl = null
        updateShownChannel()
        return true
    }

    override fun channelSelected(groupChannel: GroupChannel?, name: String) {
        val channel = groupChannel ?: return
        if (childFragmentManager.isStateSaved) return
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStackImmediate()
        }
        val transaction = childFragmentManager.beginTransaction()
        childFragmentManager.findFragmentByTag(CHANNELS_TAG)?.let { transaction.hide(it) }
        transaction.add(R.id.chat_fragment_container, ChatFragment.newInstance(channel.url), CHAT_TAG)
            .addToBackStack(CHAT_TAG)
            .commit()
        openChannelUrl = channel.url
        updateShownChannel()

        (activity as? OnSendbirdResults)?.chatEntered(name)
        SendbirdChat.tracker?.chatStarted(name)
    }

    override fun unreadMessages(count: Int) {
        (activity as? OnSendbirdResults)?.unreadMessages(count)
    }

    override fun channelCreated(groupChannel: GroupChannel) {
        // The list keeps its rows itself; nothing else follows the channels.
    }

    private fun updateShownChannel() {
        shownChannelUrl = if (isResumed && tabSelected) openChannelUrl else null
    }

    companion object {
        private const val CHANNELS_TAG = "channels"
        private const val CHAT_TAG = "chat"

        /**
         * The channel whose conversation is on screen, if any; its pushes are not shown.
         */
        @Volatile
        internal var shownChannelUrl: String? = null
    }
}
