package com.fenrania.chat

import android.os.Bundle
import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fenrania.chat.callbacks.OnSendbirdResults
import com.fenrania.chat.channel.ChannelItemViewModel
import com.fenrania.chat.chat.ChatFragment
import com.fenrania.chat.config.ChannelListBehaviour
import com.fenrania.chat.config.ChatConfiguration
import com.google.firebase.messaging.RemoteMessage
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/** The chat tab against the in-memory SendBird service, hosted by a bare activity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // measures text as drawn, so a row's line breaks show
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

    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        started.forEach { it.pause().stop().destroy() }
        InMemoryServer.reset()
    }

    private fun showChat(
        behaviour: ChannelListBehaviour = ChannelListBehaviour.ALWAYS_SHOW,
        extraRow: ChannelItemViewModel? = null
    ): Pair<HostActivity, MainFragment> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().also { started.add(it) }.get()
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
    fun aChannelWithNoOtherMemberIsListedOnlyWhenTheSettingSaysAlwaysShow() {
        InMemoryServer.createGroupChannel(listOf(INSTRUCTOR), false)

        assertEquals(1, listedRows(showChat(ChannelListBehaviour.ALWAYS_SHOW).second))
        assertEquals(0, listedRows(showChat(ChannelListBehaviour.HIDE_IF_ONE_PARTICIPANT).second))
    }

    @Test
    fun onlySendBirdPushesAreShown() {
        val push = Bundle().apply {
            putString("message", "Lara: hello")
            putString("sendbird", """{"channel":{"channel_url":"sendbird_group_channel_9"}}""")
        }
        assertTrue(Chat.shouldDisplayPush(RemoteMessage(push)))
        assertFalse(Chat.shouldDisplayPush(RemoteMessage(Bundle().apply { putString("message", "hi") })))
        assertFalse(Chat.shouldDisplayPush(null))
    }

    private fun openChat(chat: MainFragment) = chat.childFragmentManager.findFragmentByTag("chat") as ChatFragment?

    @Test
    fun theChannelListShowsTheSupportRowAndTheUsersChannels() {
        val channel = InMemoryServer.createGroupChannel(listOf(LEARNER, INSTRUCTOR), true)
        InMemoryServer.sendUserMessage(channel.url, LEARNER, "Hello there")
        InMemoryServer.addUser("learner-2", "Leo Learner", null)
        InMemoryServer.createGroupChannel(listOf(LEARNER, "learner-2"), true)
        val (activity, chat) = showChat(extraRow = ChannelItemViewModel(name = "Support"))
        val list = chat.view!!.findViewById<RecyclerView>(R.id.recycler_member_list)!!
        assertEquals(2, list.childCount)
        fun texts(v: View): List<String> = (v as? TextView)?.let { listOf(it.text.toString()) }
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()
        val rows = (0 until 2).map { list.getChildAt(it) }
        assertTrue(rows.any { texts(it).contains("Support") })
        val row = rows.single { texts(it).containsAll(listOf("Lara Learner", "Hello there", "1")) }
        row.performClick()
        idle()
        assertEquals(listOf("Lara Learner"), activity.entered)
    }

    @Test
    fun openingALearnersChatCreatesTheChannelAndSendsAndReceives() {
        val (activity, chat) = showChat()
        chat.enterToChannel(LEARNER)
        idle()

        val channel = InMemoryServer.createGroupChannel(listOf(INSTRUCTOR, LEARNER), true)
        assertEquals(listOf("Lara Learner"), activity.entered)
        val chatFragment = openChat(chat)!!
        assertEquals(channel.url, chatFragment.channelUrl)

        val root = chatFragment.view!!
        root.findViewById<View>(R.id.buttonGroupChatSend)!!.performClick()
        idle()
        assertNull(channel.lastMessage)
        root.findViewById<EditText>(R.id.edittextGroupChatMessage)!!.setText("On my way")
        idle()
        root.findViewById<View>(R.id.buttonGroupChatSend)!!.performClick()
        idle()
        assertEquals("On my way", (channel.lastMessage as UserMessage).message)
        val messages = root.findViewById<RecyclerView>(R.id.recycler_group_chat)!!
        assertEquals(1, messages.adapter!!.itemCount)

        InMemoryServer.sendUserMessage(channel.url, LEARNER, "See you on Tuesday")
        idle()
        assertEquals(2, messages.adapter!!.itemCount)
        assertEquals(2, messages.childCount)
        assertEquals(1, messages.getChildAt(0).findViewById<TextView>(R.id.textGroupChatMessage)!!.lineCount)
        assertEquals(0, channel.unreadMessageCount)

        assertTrue(chat.onBackPressed())
        idle()
        assertFalse(chat.onBackPressed())
        InMemoryServer.sendUserMessage(channel.url, LEARNER, "Hello?")
        idle()
        assertEquals(1, activity.unread.last())
    }

    @Test
    fun aMessageThatCannotBeSentStaysInTheField() {
        val channel = InMemoryServer.createGroupChannel(listOf(INSTRUCTOR, LEARNER), true)
        val chat = showChat().second
        chat.enterToChannel(channel.url, true)
        idle()
        val root = openChat(chat)!!.view!!
        val field = root.findViewById<EditText>(R.id.edittextGroupChatMessage)!!
        field.setText("On my way")
        idle()
        // The service drops this device's session and the channel.
        InMemoryServer.reset()
        root.findViewById<View>(R.id.buttonGroupChatSend)!!.performClick()
        idle()
        assertEquals("On my way", field.text.toString())
    }

    @Test
    fun hiddenTabDoesNotMarkRead() {
        val channel = InMemoryServer.createGroupChannel(listOf(INSTRUCTOR, LEARNER), true)
        val (activity, chat) = showChat()
        chat.enterToChannel(channel.url, true)
        idle()
        assertEquals(1, activity.entered.size)
        chat.setSelected(false)
        chat.view!!.visibility = View.GONE
        idle()
        InMemoryServer.sendUserMessage(channel.url, LEARNER, "Great")
        idle()
        assertEquals(1, channel.unreadMessageCount)
        chat.view!!.visibility = View.VISIBLE
        chat.setSelected(true)
        idle()
        assertEquals(0, channel.unreadMessageCount)
    }

    private companion object {
        const val INSTRUCTOR = "instructor-1"
        const val LEARNER = "learner-1"
    }
}
