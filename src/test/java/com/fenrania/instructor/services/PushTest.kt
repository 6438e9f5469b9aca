package com.fenrania.instructor.services

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.fenrania.instructor.activities.DashboardActivity
import com.fenrania.instructor.activities.LessonActivity
import com.fenrania.instructor.activities.NewLearnerRequestActivity
import com.fenrania.instructor.activities.VerifiedActivity
import com.fenrania.instructor.fcm.MyFirebaseMessagingService
import com.fenrania.instructor.repository.database.RealmDatabase
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.utils.Extras
import com.fenrania.testing.JobHost
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [JobHost::class])
class PushTest {
    private val context = RuntimeEnvironment.getApplication()
    private val notifications
        get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    /** The push host hands a Batch push to the app's GCM receiver; the job it enqueues then runs. */
    private fun receiveBatchPush(payload: String? = null, mixpanelMessage: String? = null) {
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(context.packageName)
                .putExtra("title", "Fenrania").putExtra("msg", "Something happened")
        if (mixpanelMessage == null) push.putExtra("com.batch", UUID.randomUUID().toString())
        else push.putExtra("mp_message", mixpanelMessage)
        payload?.let { push.putExtra("payload", it) }
        context.sendOrderedBroadcast(push, null)
        JobHost.runQueuedWork()
    }

    /** The Realm store outlives a test: start from an empty one, as a freshly installed app does. */
    @Before
    fun emptyDatabase() = Realm.getDefaultInstance().executeTransaction { it.deleteAll() }

    private fun tapIntent(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntents.last()

    @Test
    fun lessonPushOpensThatLesson() {
        Realm.getDefaultInstance().executeTransaction { it.copyToRealmOrUpdate(Lesson().apply { id = "lesson-7" }) }

        receiveBatchPush("""{"screen":"lesson","lessonId":"lesson-7"}""")

        val tap = tapIntent(notifications.single())
        assertEquals(LessonActivity::class.java.name, tap.component!!.className)
        assertEquals("lesson-7", tap.getStringExtra(Extras.LESSON_ID))
    }

    @Test
    fun learnerRequestPushOpensTheRequestOverTheDashboard() {
        receiveBatchPush("""{"screen":"learnerRequest","learnerRequest":{"id":"request-5","learnerId":"learner-2"}}""")

        val (dashboard, request) = shadowOf(notifications.single().contentIntent).savedIntents
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        assertEquals(NewLearnerRequestActivity::class.java.name, request.component!!.className)
        assertEquals("request-5", request.getStringExtra(Extras.LEARNER_REQUEST_ID))
    }

    @Test
    fun pushForAScreenThisVersionDoesNotKnowOpensTheDashboard() {
        receiveBatchPush("""{"screen":"offers"}""")

        val tap = tapIntent(notifications.single())
        assertEquals(DashboardActivity::class.java.name, tap.component!!.className)
        assertEquals("offers", tap.getStringExtra(Extras.SCREEN_ID))
    }

    @Test
    fun verificationPushIsStoredAndOpensDashboardUntilAllIsVerified() {
        receiveBatchPush("""{"verification":{"id":"v1","resources":[{"name":"licence","verified":false}]}}""")
        assertEquals("licence", RealmDatabase().getVerification()!!.resources.single()!!.name)
        assertEquals(DashboardActivity::class.java.name, tapIntent(notifications.single()).component!!.className)

        context.getSystemService(NotificationManager::class.java).cancelAll()
        receiveBatchPush("""{"verification":{"id":"v1","resources":[{"name":"licence","verified":true}]}}""")
        assertEquals(VerifiedActivity::class.java.name, tapIntent(notifications.single()).component!!.className)
    }

    @Test
    fun chatAndMixpanelPushesOpenTheDashboardSideBySide() {
        val chatPush = Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("sendbird", """{"channel":{"channel_url":"channel-3"}}""").putExtra("message", "Hi")
        Robolectric.buildService(MyFirebaseMessagingService::class.java, chatPush).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10_000
        while (notifications.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(5)
        receiveBatchPush(mixpanelMessage = "A new offer")

        val taps = notifications.map(::tapIntent)
        assertEquals(2, taps.size)
        val chat = taps.single { it.hasExtra("groupChannelUrl") }
        val mixpanel = taps.single { it !== chat }
        assertEquals(DashboardActivity::class.java.name, chat.component!!.className)
        assertEquals("channel-3", chat.getStringExtra("groupChannelUrl"))
        assertEquals("chat", chat.getStringExtra(Extras.SCREEN_ID))
        assertEquals(DashboardActivity::class.java.name, mixpanel.component!!.className)
    }
}
