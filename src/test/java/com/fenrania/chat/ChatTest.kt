package com.fenrania.chat

import android.os.Bundle
import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import com.fenrania.chat.callbacks.OnSendbirdResults
import com.fenrania.chat.channel.ChannelItemViewModel
import com.fenrania.chat.chat.ChatAdapter
import com.fenrania.chat.chat.ChatFragmentViewModel
import com.fenrania.chat.config.ChannelListBehaviour
import com.fenrania.chat.config.ChatConfiguration
import com.fenrania.chat.wrapper.SendBirdWrapper
import com.google.firebase.messaging.RemoteMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.InMemoryServer
import com.sendbird.android.UserMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chat tab against the in-memory SendBird service. The host activity is not made visible:
 * the channel rows and the conversation screen inflate through DataBinderMapperImpl, which is not
 * in the build yet, so no row is laid out here.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest {

    class HostActivity : FragmentActivity(), OnSendbirdResults {
        val entered = mutableListOf<String>()
        val unread = mutableListOf<Int>()

        override fun chatEntered(name: String) {
            entered.add(name)
        }

        override fun unreadMessages(count: Int) {
            unread.add(count)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        InMemoryServer.reset()
        InMemoryServer.addUser(INSTRUCTOR, "Ian Instructor", null)
        InMemoryServer.addUser(LEARNER, "Lara Learner", null)
    }

    @After
    fun tearDown() {
        InMemoryServer.reset()
    }

    private fun showChat(
        behaviour: ChannelListBehaviour = ChannelListBehaviour.ALWAYS_SHOW,
        extraRow: ChannelItemViewModel? = null
    ): Pair<HostActivity, MainFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).create().start().resume().get()
        val chat = ChatConfiguration.Builder()
            .userId(INSTRUCTOR)
            .nickName("Ian Instructor")
            .application(activity.application)
            .channelBehaviour(behaviour)
            .sendbirdAppId("app-id")
            .sendbirdApiKey("api-key")
            .build()
            .getChatFragment()
        activity.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, chat, Chat.TAG)
            .commit()
        extraRow?.let { chat.addExtraRow(it) }
        idle()
        return activity to chat
    }

    private fun listedRows(chat: MainFragment) =
        chat.view!!.findViewById<RecyclerView>(R.id.recycler_member_list)!!.adapter!!.itemCount

    @Test
    fun theChannelListShowsTheExtraRowAndTheUsersChannels() {
        InMemoryServer.createGroupChannel(listOf(LEARNER, INSTRUCTOR), true)
        InMemoryServer.addUser("learner-2", "Leo Learner", null)
        InMemoryServer.createGroupChannel(listOf(LEARNER, "learner-2"), true)

        val (_, chat) = showChat(extraRow = ChannelItemViewModel(name = "Support"))

        assertEquals(2, listedRows(chat))
    }

    @Test
    fun aChannelWithNoOtherMemberIsListedOnlyWhenTheSettingSaysAlwaysShow() {
        InMemoryServer.createGroupChannel(listOf(INSTRUCTOR), false)

        assertEquals(1, listedRows(showChat(ChannelListBehaviour.ALWAYS_SHOW).second))
        assertEquals(0, listedRows(showChat(ChannelListBehaviour.HIDE_IF_ONE_PARTICIPANT).second))
    }

    @Test
    fun aMessageFromTheOtherSideRaisesTheUnreadCount() {
        val channel = InMemoryServer.createGroupChannel(listOf(LEARNER, INSTRUCTOR), true)
        val (activity, _) = showChat()
        assertEquals(listOf(0), activity.unread)

        InMemoryServer.sendUserMessage(channel.url, LEARNER, "Running late")
        idle()

        assertEquals(1, activity.unread.last())
    }

    @Test
    fun aTypedMessageIsSentAndShownButAnEmptyOneIsNot() {
        val channel = InMemoryServer.createGroupChannel(listOf(INSTRUCTOR, LEARNER), true)
        val (activity, _) = showChat()
        val adapter = ChatAdapter().apply { this.channel = channel }
        val viewModel = ChatFragmentViewModel(channel, adapter, SendBirdWrapper())

        viewModel.send(View(activity))
        idle()
        assertNull(channel.lastMessage)

        viewModel.message = "See you at ten"
        viewModel.send(View(activity))
        idle()

        val sent = channel.lastMessage as UserMessage
        assertEquals("See you at ten", sent.message)
        assertEquals(INSTRUCTOR, sent.sender.userId)
        assertEquals(1, adapter.itemCount)
        assertEquals("", viewModel.message)
    }

    @Test
    fun onlySendBirdPushesAreShown() {
        val push = Bundle().apply {
            putString("message", "Lara: hello")
            putString("sendbird", """{"channel":{"channel_url":"sendbird_group_channel_1"}}""")
        }
        assertTrue(Chat.shouldDisplayPush(RemoteMessage(push)))
        assertFalse(Chat.shouldDisplayPush(RemoteMessage(Bundle().apply { putString("message", "hi") })))
        assertFalse(Chat.shouldDisplayPush(null))
    }

    private companion object {
        const val INSTRUCTOR = "instructor-1"
        const val LEARNER = "learner-1"
    }
}
