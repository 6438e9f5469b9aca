/*
 * Shows the chat screen for a single group channel whose URL arrives through the arguments set by
 * newInstance and is read back in onCreate. onCreateView inflates the binding and a
 * reverse-laid-out list backed by a ChatAdapter. Each onResume registers a connection handler and
 * a channel handler under fixed IDs, which onPause removes again. refresh fetches the channel
 * once, binds a ChatFragmentViewModel and hands the channel to the adapter; later calls only
 * refresh that channel. refreshAdapter reloads the latest messages and marks them read only while
 * the fragment is actually visible.
 */
package com.fenrania.chat.chat

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrania.chat.BaseChildFragment
import com.fenrania.chat.ConnectionManager
import com.fenrania.chat.R
import com.fenrania.chat.databinding.FragmentChatBinding
import com.fenrania.chat.wrapper.SendBirdWrapper
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException

class ChatFragment : BaseChildFragment() {

    private val connectionManager = ConnectionManager()

    private lateinit var chatRecyclerView: RecyclerView
    lateinit var binding: FragmentChatBinding
    private lateinit var adapter: ChatAdapter
    var channelUrl: String? = null

    var channel: GroupChannel? = null

    companion object {
        private const val CHANNEL_URL = "channel_url_key"
        private const val CONNECTION_HANDLER_ID = "CONNECTION_HANDLER_GROUP_CHAT"
        private const val CHANNEL_HANDLER_ID = "CHANNEL_HANDLER_GROUP_CHANNEL_CHAT"
        /**
         * Number of latest messages requested on each reload, shared with ChatFragmentViewModel
         * when it reloads after a send.
         */
        val CHANNEL_LIST_LIMIT = 99

        /**
         * Creates an instance of [ChatFragment].
         */
        fun newInstance(channelUrl: String): ChatFragment {
            val fragment = ChatFragment()
            val args = Bundle()
            args.putString(CHANNEL_URL, channelUrl)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments or the key is absent, and that null is what
        // refresh passes to getChannel.
        channelUrl = if (arguments != null) {
            if (arguments!!.containsKey(CHANNEL_URL)) {
                arguments!!.getString(CHANNEL_URL)
            } else {
                null
            }
        } else {
            null
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        val rootView = binding.root

        chatRecyclerView = rootView.findViewById<View>(R.id.recycler_group_chat) as RecyclerView
        val inverseManager = LinearLayoutManager(context)
        // Item 0 is laid out at the bottom, so the list fills from the bottom of the screen
        // upward.
        inverseManager.reverseLayout = true
        chatRecyclerView.layoutManager = inverseManager
        adapter = ChatAdapter()
        chatRecyclerView.adapter = adapter

        return rootView
    }

    override fun onResume() {
        super.onResume()
        refreshUnreadMessages()

        // The view check keeps refresh from running while there is no view, since refresh writes
        // to the binding and adapter created in onCreateView.
        connectionManager.addConnectionManagementHandler(CONNECTION_HANDLER_ID) { if (view != null) refresh() }

        SendBird.addChannelHandler(CHANNEL_HANDLER_ID, object : SendBird.ChannelHandler() {
            override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {
                refreshAdapter()
            }
        })
    }

    override fun onPause() {
        SendBird.removeConnectionHandler(CONNECTION_HANDLER_ID)
        SendBird.removeChannelHandler(CHANNEL_HANDLER_ID)
        super.onPause()
    }

    private fun refresh() {
        if (channel == null) {
            // The first successful fetch stores the channel, so every later refresh takes the
            // cheaper refresh path below.
            GroupChannel.getChannel(channelUrl, GroupChannel.GroupChannelGetHandler { groupChannel, e ->
                if (e != null) {
                    // Error!
                    e.printStackTrace()
                    // On failure the channel stays null and no view model is bound, so the next
                    // refresh attempts the fetch again.
                    return@GroupChannelGetHandler
                }

                // The view model is created only here, once per fragment instance, because channel
                // is non-null afterwards.
                binding.viewModel = ChatFragmentViewModel(groupChannel, adapter, SendBirdWrapper())
                channel = groupChannel

                adapter.channel = channel

                refreshAdapter()
            })
        } else {
            channel?.refresh(GroupChannel.GroupChannelRefreshHandler { e -> if (e != null) {
                e.printStackTrace()
            } else {
                refreshAdapter()
            } })
        }
    }

    /**
     * Reloads when the fragment is shown or hidden; messages are marked read only in the shown
     * case, because refreshAdapter checks visibility.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        refreshAdapter()
    }

    private fun refreshAdapter() {
        // Guards against message events or visibility changes that arrive before onCreateView has
        // created the adapter.
        if (::adapter.isInitialized) {
            adapter.loadLatestMessages(CHANNEL_LIST_LIMIT, object : BaseChannel.GetMessagesHandler {
                override fun onResult(list: List<BaseMessage>, e: SendBirdException?) {
                    // The result list and any error are ignored; this callback only decides
                    // whether to mark messages read.
                    if (isVisible && !hidden) adapter.markAllMessagesAsRead()
                }
            })
        }
    }
}
