package com.fenrania.chat.channel

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.fenrania.chat.BaseChildFragment
import com.fenrania.chat.ConnectionManager
import com.fenrania.chat.R
import com.fenrania.chat.SendbirdChat
import com.fenrania.chat.config.ChannelListBehaviour
import com.fenrania.chat.wrapper.SendBirdWrapper
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.sendbird.android.User

/**
 * The same ID registers the channel handler on connect and removes it in onDestroy, so both places
 * must keep using this constant.
 */
private const val SENDBIRD_CALLBACK_ID: String = "FragmentMessageCallback"

class ChannelsFragment : BaseChildFragment() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ChannelsAdapter
    private var extraRow: ChannelItemViewModel? = null

    private val connectionManager = ConnectionManager()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_channels, container, false)

        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_member_list)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        adapter = ChannelsAdapter()
        recyclerView.adapter = adapter

        fetchData()
        return view
    }

    private fun fetchData() {
        // The extra row is added to the adapter before any channel from the query arrives.
        if (extraRow != null) {
            adapter.addChannel(extraRow!!)
        }
        if (SendbirdChat.isInitialized()) {
            connectionManager.login(SendbirdChat.chatConfiguration.userId) { user, e ->
                if (e != null) {
                    Toast.makeText(context, "${e.code}: ${e.message}", Toast.LENGTH_SHORT)
                        .show()
                    return@login
                }

                val nickName = SendbirdChat.chatConfiguration.nickName
                updateCurrentUserInfo(nickName)

                SendBird.connect(user.userId, SendbirdChat.chatConfiguration.sendbirdApiKey,
                    object : SendBird.ConnectHandler {
                        override fun onConnected(user: User?, e: SendBirdException?) {
                            Log.d("Sendbird", "connected")

                            registerFirebaseToken()
                            refreshUnreadMessages()
                            addChannelHandler()

                            val query = GroupChannel.createMyGroupChannelListQuery()
                            query.includeEmpty = true
                            // Only one page is requested (next is called once), so at most 100
                            // channels are listed.
                            query.limit = 100

                            query.next { mutableList, _ ->
                                mutableList.map {
                                    // The channel is shown under the other participant's nickname
                                    val participant =
                                        it.members.find { it1 -> it1.userId != SendbirdChat.chatConfiguration.userId }
                                    if (participant == null && hidesChannelsWithOneParticipant()) return@map null
                                    ChannelItemViewModel(
                                        channelCallbackReceiver,
                                        it,
                                        participant?.nickname ?: getString(R.string.chat_no_participant),
                                        it.coverUrl,
                                        SendBirdWrapper()
                                    )
                                }
                                    .filterNotNull().let {
                                        adapter.addChannels(it)
                                    }
                            }
                        }
                    })
            }
        }
    }

    internal fun registerFirebaseToken() {
        if (SendbirdChat.isInitialized()) {
            val firebaseToken = SendbirdChat.chatConfiguration.firebaseToken ?: return
            // A failed token registration is ignored and never retried here.
            SendBird.registerPushTokenForCurrentUser(firebaseToken) { _, e ->
                if (e != null) {
                    return@registerPushTokenForCurrentUser
                }
            }
        }
    }

    internal fun updateCurrentUserInfo(userNickname: String?) {
        // The result is ignored, so a failed nickname update is never reported.
        SendBird.updateCurrentUserInfo(userNickname, null) { }
    }

    internal fun addChannelHandler() {
        SendBird.addChannelHandler(SENDBIRD_CALLBACK_ID, object : SendBird.ChannelHandler() {
            override fun onReadReceiptUpdated(channel: GroupChannel?) {
                refreshUnreadMessages()
                adapter.sort()
                adapter.notifyDataSetChanged()
            }

            override fun onMessageReceived(baseChannel: BaseChannel, baseMessage: BaseMessage) {}

            override fun onChannelChanged(channel: BaseChannel?) {
                if (channel is GroupChannel) {
                    // Unread totals are recomputed when this channel has unread messages; reading
                    // them is reported by onReadReceiptUpdated.
                    if (channel.unreadMessageCount > 0) {
                        refreshUnreadMessages()
                    }
                }
                adapter.sort()
                adapter.notifyDataSetChanged()
            }

            override fun onUserJoined(channel: GroupChannel?, user: User?) {
                super.onUserJoined(channel, user)

                if (channel == null) return

                // Join events for channels with no member other than the current user follow the
                // same channel list behaviour as the list loaded on connect.
                val participant =
                    channel.members.find { it.userId != SendbirdChat.chatConfiguration.userId }
                if (participant == null && hidesChannelsWithOneParticipant()) return

                adapter.addChannel(
                    ChannelItemViewModel(
                        channelCallbackReceiver,
                        channel,
                        participant?.nickname ?: getString(R.string.chat_no_participant),
                        channel.coverUrl,
                        SendBirdWrapper()
                    )
                )
            }

            override fun onUserLeft(channel: GroupChannel?, user: User?) {
                super.onUserLeft(channel, user)

                if (channel != null) {
                    adapter.removeChannel(channel)
                }
            }
        })
    }

    private fun hidesChannelsWithOneParticipant() =
        SendbirdChat.chatConfiguration.channelBehaviour == ChannelListBehaviour.HIDE_IF_ONE_PARTICIPANT

    /**
     * The handler is removed before the superclass teardown, so adapter callbacks stop once the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        SendBird.removeChannelHandler(SENDBIRD_CALLBACK_ID)
        super.onDestroy()
    }

    /**
     * Only stores the row. fetchData adds it when the view is created, so call this before
     * onCreateView or the row will not appear until the view is recreated.
     */
    fun addExtraRow(supportChanalItemViewModel: ChannelItemViewModel) {
        extraRow = supportChanalItemViewModel
    }
}
