/*
 * Tests the dashboard activity under Robolectric with a user signed in through the SignedIn rule
 * and an in-memory chat server. Each test first sets up server-side data through app.repository,
 * such as learners, lessons, payments and ratings. It then opens the screen with dashboard(),
 * which records the activity controller so tearDown can shut it down and reset the chat server.
 * Results that arrive asynchronously are awaited with waitFor, which keeps idling the main looper
 * until a condition holds. The tests cover tab switching and menus, opening a tab by SCREEN_ID,
 * the chat unread badge, the question card, article details, and earnings, rating and the
 * verification banner.
 */
package com.fenrania.instructor.dashboard

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import com.fenrania.chat.Chat
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.CreateLessonActivity
import com.fenrania.instructor.activities.DashboardActivity
import com.fenrania.instructor.dashboard.content.details.ArticleContentDetailsActivity
import com.fenrania.instructor.earnings.EarningsActivity
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.VerificationResource
import com.fenrania.instructor.repository.models.api.AddPaymentRequest
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.testing.SignedIn
import com.fenrania.testing.firstOf
import com.fenrania.utils.DateHelper
import com.sendbird.android.InMemoryServer
import com.sendbird.android.SendBird
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.util.Date

/** The dashboard after sign-in: its five tabs, the toolbar, the chat badge and the dashboard page. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @get:Rule
    val app = SignedIn()

    /**
     * Holds the controller of every activity a test builds, including article details, so each one
     * can be torn down afterwards.
     */
    private val started = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Takes every activity through pause, stop and destroy in that lifecycle order, so none
        // keeps running into the next test.
        started.forEach { it.pause().stop().destroy() }
        // Resets the in-memory chat server after every test, so users, channels and messages added
        // here do not carry into the next one.
        InMemoryServer.reset()
    }

    /**
     * Polls the condition, idling the main looper and sleeping 5 ms between checks, for up to 20
     * seconds. If the condition already holds on the first check, the loop body never runs.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Checks the condition once more after the loop, so one that becomes true right at the
        // deadline still passes. Otherwise the test fails with this message.
        assertTrue("condition not met in time", condition())
    }

    private fun dashboard(intent: Intent = Intent(app.context, DashboardActivity::class.java)): DashboardActivity {
        // setup() takes the activity through create, start and resume. Its controller is added to
        // started for teardown.
        val activity = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().also { started.add(it) }.get()
        // Runs work that the activity posted while starting, so callers see the first layout and
        // menu.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun DashboardActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    private fun DashboardActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun theDashboardTitleShowsTodaysLessonFromTheServer() {
        // Empties the default Realm before signing in, so the lesson shown in the title can only
        // come from the server.
        io.realm.Realm.getDefaultInstance().apply { executeTransaction { it.deleteAll() }; close() }
        app.signIn()
        val learner = firstOf(app.repository.inviteNewLearner(listOf(Contact("Sam", "Hill", "07700900001"))))!!.learnerIds!!.single()
        // The start time uses today's date at 10:00 UTC, so the dashboard should treat it as
        // today's lesson.
        firstOf(app.repository.createLesson(CreateLessonRequest(learner, "${DateHelper.getTodayDate()}T10:00:00.000Z",
            "Home", true, Geo(latitude = 51.5, longitude = -0.1), 1.0)))
        // Fetches lessons from the server so they are stored before the dashboard opens.
        firstOf(app.repository.getLessons(true))
        val activity = dashboard()
        assertTrue(activity.shown(R.id.dashboard_container))
        // The title is set asynchronously and only its "Lesson today" prefix is fixed, so the test
        // waits and matches the prefix only.
        waitFor { activity.supportActionBar!!.title.toString().startsWith("Lesson today") }
    }

    @Test
    fun eachTabShowsItsPageTitleAndMenu() {
        app.signIn()
        val activity = dashboard()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // Each entry pairs a bottom-navigation item with the container it should show and the
        // toolbar title it should set.
        val tabs = listOf(
            Triple(R.id.menu_learners, R.id.learners_container, "Learners"),
            Triple(R.id.menu_chat, R.id.chat_container, "Chat"),
            Triple(R.id.menu_more, R.id.more_container, "More"))
        for ((item, container, title) in tabs) {
            navigation.selectedItemId = item
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.shown(container))
            // Only the selected tab's container is visible, so the dashboard page must be hidden
            // on every other tab.
            assertTrue(!activity.shown(R.id.dashboard_container))
            assertEquals(title, activity.supportActionBar!!.title)
        }
        navigation.selectedItemId = R.id.menu_diary
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shown(R.id.diary_container))
        // clickMenuItem returns true only when the diary's add item exists and is handled. It
        // should start CreateLessonActivity.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menu_diary_add))
        assertEquals(CreateLessonActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        navigation.selectedItemId = R.id.menu_dashboard
        shadowOf(Looper.getMainLooper()).idle()
        // Once the dashboard tab is selected, the options menu holds the rating item.
        assertNotNull(shadowOf(activity).optionsMenu.findItem(R.id.menu_rating))
    }

    @Test
    fun aChatMessageRaisesTheBadgeAndTheLearnersWidgetCount() {
        app.signIn()
        InMemoryServer.addUser("learner-1", "Lara Learner", null)
        val activity = dashboard()
        // The chat user is the one the app keeps (Realm is not emptied between tests).
        waitFor { SendBird.getCurrentUser() != null && activity.supportFragmentManager.findFragmentByTag(Chat.TAG)?.view != null }
        shadowOf(Looper.getMainLooper()).idle()
        // The channel joins the app's current chat user with learner-1, so a message from
        // learner-1 counts as unread for the instructor.
        val channel = InMemoryServer.createGroupChannel(listOf(SendBird.getCurrentUser().userId, "learner-1"), true)
        InMemoryServer.sendUserMessage(channel.url, "learner-1", "Running late")
        waitFor { activity.findViewById<View>(R.id.notifications_badge).visibility == View.VISIBLE }
        // A single message from learner-1 should show "1" both on the bottom-navigation badge and,
        // below, in the learners widget's unread count.
        assertEquals("1", activity.text(R.id.notifications_badge))
        waitFor { activity.text(R.id.unreadMessagesCountText) == "1" }

        // Tapping the chat area of the widget should switch to the chat tab.
        activity.findViewById<View>(R.id.chatClickArea).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.shown(R.id.chat_container))
    }

    @Test
    fun answeringTheQuestionReachesTheServerAndTheCardMovesOn() {
        app.signIn()
        val activity = dashboard()
        // The first question and its answers come from the server, so the test waits for both the
        // text and all four answer rows.
        waitFor { activity.text(R.id.question) == "How many learners do you teach each week?" }
        val answers = activity.findViewById<RecyclerView>(R.id.questionRv)
        waitFor { answers.childCount == 4 }
        // Picks the second answer (index 1), then submits it. The card should move on to the
        // server's next question.
        answers.getChildAt(1).findViewById<View>(R.id.answer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.submit).performClick()
        waitFor { activity.text(R.id.question) == "What would you like to see in the app?" }

        activity.findViewById<View>(R.id.skip).performClick()
        // Skipping the last question should hide the card.
        waitFor { activity.findViewById<View>(R.id.question).isShown.not() }
        // takeIf turns an empty question into null, so this passes only if the server has no
        // question text left after the skip.
        assertNull(firstOf(app.repository.getUserQuestion())!!.question.takeIf { it.isNotEmpty() })
    }

    @Test
    fun anArticleOpensItsDetails() {
        app.signIn()
        val activity = dashboard()
        val articles = activity.findViewById<RecyclerView>(R.id.contentRecyclerView)
        // Articles load asynchronously. The first row's headline is kept to compare with the
        // details screen's header.
        waitFor { articles.childCount > 0 }
        val headline = articles.getChildAt(0).findViewById<TextView>(R.id.headline).text.toString()
        articles.getChildAt(0).findViewById<View>(R.id.contentLayout).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ArticleContentDetailsActivity::class.java.name, intent.component!!.className)
        // The details screen is built from the intent the row started and added to started for
        // teardown.
        val details = Robolectric.buildActivity(ArticleContentDetailsActivity::class.java, intent).setup().also { started.add(it) }.get()
        waitFor { details.findViewById<TextView>(R.id.header).text.toString() == headline }
    }

    @Test
    fun aScreenIdOpensItsTabAndNotificationsOffArePrompted() {
        app.signIn()
        val notifications = app.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Turns notifications off through the Robolectric shadow of NotificationManager, so the
        // dashboard should show its prompt dialog on start.
        shadowOf(notifications).setNotificationsEnabled(false)
        // A SCREEN_ID of "account" should open the More tab instead of the dashboard page.
        val activity = dashboard(Intent(app.context, DashboardActivity::class.java).putExtra("SCREEN_ID", "account"))
        assertTrue(activity.shown(R.id.more_container))
        assertEquals("More", activity.supportActionBar!!.title)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theDashboardShowsEarningsAndRatingAndTheBannerWaitsForVerification() {
        app.signIn()
        val learner = firstOf(app.repository.inviteNewLearner(listOf(Contact("Sam", "Hill", "07700900001"))))!!.learnerIds!!.single()
        // The lesson is dated today, and the earnings below show it as 2 hrs in both the week and
        // month figures.
        val lesson = firstOf(app.repository.createLesson(CreateLessonRequest(learner, "${DateHelper.getTodayDate()}T10:00:00.000Z",
            "Home", true, Geo(latitude = 51.5, longitude = -0.1), 2.0)))!!
        // Stores a rating of 4 on the lesson, which the toolbar rating view should show as "4.0".
        firstOf(app.repository.updateLesson(lesson.apply { lessonRating = 4 })) // as the learner rates it
        // 4550 is in pence: 4550 / 100 = £45.50. The payment is dated now, so it counts toward
        // this week and this month.
        firstOf(app.repository.addPayment(AddPaymentRequest(lesson.id, 2.0, 4550, DateHelper.getDateAsStringISO8601(Date()))))
        val activity = dashboard()
        waitFor { activity.text(R.id.weekEarnings) == "£45.50" }
        // Week and month show the same figures because the single payment and lesson fall inside
        // both periods.
        assertEquals(listOf("This Week", "2 hrs", "This Month", "£45.50", "2 hrs"),
            listOf(R.id.weekTitle, R.id.weekHours, R.id.monthTitle, R.id.monthEarnings, R.id.monthHours).map { activity.text(it) })
        // The first child of the earnings container opens EarningsActivity.
        activity.findViewById<ViewGroup>(R.id.dashboard_page_earnings_container).getChildAt(0).performClick()
        assertEquals(EarningsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val rating = shadowOf(activity).optionsMenu.findItem(R.id.menu_rating).actionView
        waitFor { rating.findViewById<TextView>(R.id.rate).text.toString() == "4.0" }
        assertTrue(activity.shown(R.id.awaitingVerification))
        // Marks every stored VerificationResource as verified directly in Realm, without going
        // through the server.
        Realm.getDefaultInstance().executeTransaction { realm -> realm.where(VerificationResource::class.java).findAll().forEach { it.isVerified = true } }
        // started holds only this dashboard's controller. Pausing and resuming it makes the screen
        // re-read the verification state and hide the banner.
        started.last().pause().resume()
        assertTrue(!activity.shown(R.id.awaitingVerification))
    }
}
