/*
 * Drives the diary against the replacement servers. A bare Host activity holds the week fragment,
 * lessons are put on the server through the repository and refreshed into the store, and touches
 * go to the week view at points computed from its layout. The screens the diary starts are each
 * built from the started intent, and their results are handed back with receiveResult. Waits are
 * polling loops that idle the main looper and fail with a named message after a deadline. setUp
 * empties Realm, signs in and invites the one learner every lesson uses.
 */
package com.fenrania.instructor.calendar

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.support.v7.widget.RecyclerView
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.BottomSheetBehavior
import android.widget.ListView
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.activities.CreateDrivingTestActivity
import com.fenrania.instructor.activities.ChangeLessonActivity_
import com.fenrania.instructor.activities.CreateLessonActivity
import com.fenrania.instructor.activities.DashboardActivity
import com.fenrania.instructor.activities.LessonActivity
import com.fenrania.instructor.activities.LessonLocationActivity
import com.fenrania.instructor.activities.TestLocationActivity
import com.fenrania.instructor.activities.createLessonLocationActivity
import com.fenrania.instructor.calendar.notify.NotifyLearnersDialogActivity
import com.fenrania.instructor.createEvent.MultipleLessonsDialogFragment
import com.fenrania.instructor.navigator.IntentFactory
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.instructor.tracking.TrackLessonActivity
import com.fenrania.testing.SignedIn
import com.fenrania.testing.firstOf
import com.fenrania.utils.DateHelper
import com.fenrania.weekview.WeekView
import com.google.android.gms.maps.model.LatLng
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import java.util.Date

/** The diary tab: the week view in a plain host, and the screens it opens, against the servers. */
@RunWith(RobolectricTestRunner::class)
class DiaryTest {

    /**
     * Host gives the WeekFragment an activity of its own, with nothing else on screen.
     */
    class Host : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate, so the views built from then on use it.
            setTheme(R.style.InstructorTheme)
            super.onCreate(savedInstanceState)
            // commitNow adds the fragment at once, so the week view exists when setup returns.
            supportFragmentManager.beginTransaction().add(android.R.id.content, WeekFragment()).commitNow()
        }
    }

    @get:Rule
    val signed = SignedIn()
    private lateinit var learner: Learner

    @Before
    fun setUp() {
        // The store outlives a test: start from an empty one, as a fresh install does.
        Realm.getDefaultInstance().apply { executeTransaction { it.deleteAll() }; close() }
        signed.signIn()
        // The invited learner owns every lesson and saved location made in these tests.
        learner = firstOf(signed.repository.inviteNewLearner(Contact("Lara", "Learner", "07700900123")))!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Tomorrow at the hour, to the minute. */
    private fun tomorrow(hour: Int) = Calendar.getInstance().apply {
        // Calendar.add rolls the month and year over, so on the last day of a month this gives the
        // first of the next.
        add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    private fun lessonOnServer(start: Date): Lesson = firstOf(signed.repository.createLesson(CreateLessonRequest(
            learner.id, DateHelper.getDateAsStringISO8601(start), "High Street", true, Geo(latitude = 51.5, longitude = -0.1), 1.0)))!!

    /** The server's lessons, as a refresh brings them into the app's store. */
    private fun serverLessons(): List<Lesson> {
        // The refresh's own result is dropped; the second call reads the store it filled.
        firstOf(signed.repository.getLessons(true))
        return firstOf(signed.repository.getLessons())!!
    }

    /** Touches the first visible day (today) at the hour, with 8:00 scrolled to the top, until the week view answers. */
    private fun touchToday(host: Activity, hour: Double, longPress: Boolean = false, answered: () -> Boolean) {
        val week = host.findViewById<WeekView>(R.id.weekView)
        val dp = host.resources.displayMetrics.density
        val deadline = System.currentTimeMillis() + 20_000
        // The whole touch is sent again on each pass until answered holds, failing after 20
        // seconds.
        while (!answered()) {
            check(System.currentTimeMillis() < deadline) { "the week view did not answer" }
            idle()
            // Scrolling to 8:00 on every pass keeps the y computed below tied to the view's top.
            week.goToHour(8.0)
            // The view is drawn onto a throwaway bitmap on each pass, so it has been through a
            // draw before it takes the touch.
            week.draw(Canvas(Bitmap.createBitmap(week.width, week.height, Bitmap.Config.ARGB_8888)))
            // x is the middle of the first day column after a 48 dp time column: on a 360 dp wide
            // view showing 3 days at density 1 it is 48 + 312 / 3 / 2 = 100.
            val x = 48 * dp + (week.width - 48 * dp) / week.numberOfVisibleDays / 2
            // y takes a 40 dp header and 56 dp per hour from 8:00, so hour 10.5 lands at 40 + 2.5
            // × 56 = 180 dp.
            val y = 40 * dp + ((hour - 8) * 56).toFloat() * dp
            val time = SystemClock.uptimeMillis()
            week.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
            // For a long press the looper is moved on a second between down and up, past the
            // long-press timeout.
            if (longPress) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            week.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, y, 0))
            idle()
            Thread.sleep(20)
        }
    }

    private fun today(hour: Int) = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.time

    /**
     * Polls every 10 ms for up to 40 seconds, failing with "no" and the name of what was awaited.
     */
    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 40_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no $what" }
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * The intent is copied before its class is set, so the intent read from a shadow stays as it
     * was.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
            Robolectric.buildActivity(type, Intent(intent).setClass(signed.context, type)).setup().get()

    /** The create-lesson screen for the learner, with a start location picked in the location screen. */
    private fun <T : BaseActivity> createScreen(type: Class<T>, intent: Intent): T {
        // A saved location is made first, so the location screen's list has an entry to pick.
        firstOf(signed.repository.createSavedLocation(learner.id, "High Street", Geo(latitude = 51.5, longitude = -0.1)))
        val screen = start(type, intent)
        val hint = screen.findViewById<View>(R.id.learnerTextHint)
        // The learner hint is tapped whenever it shows, until the time field appears.
        until("learner") { if (hint.isShown) hint.performClick(); screen.findViewById<View>(R.id.time).isShown }
        until("location question") { screen.findViewById<View>(R.id.startLocation).isShown }
        screen.findViewById<View>(R.id.startLocation).performClick()
        val locations = start(LessonLocationActivity::class.java, shadowOf(screen).nextStartedActivity)
        val list = locations.findViewById<ListView>(R.id.locationsListView)
        until("saved location") { list.adapter.count > 0 }
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // The location screen's result code and intent go back to the create screen; if it started
        // nothing, an intent from locationsIntent is used as the request answered.
        shadowOf(screen).receiveResult(shadowOf(locations).nextStartedActivity ?: locationsIntent(screen), shadowOf(locations).resultCode, shadowOf(locations).resultIntent)
        until("location") { screen.findViewById<TextView>(R.id.startLocation).text == "High Street" }
        return screen
    }

    /**
     * True when the bottom sheet with that id is fully expanded; the diary's menus are checked
     * this way.
     */
    private fun expanded(host: Activity, sheet: Int) =
            BottomSheetBehavior.from(host.findViewById<View>(sheet)).state == BottomSheetBehavior.STATE_EXPANDED

    private fun locationsIntent(screen: Activity) = Intent(screen, LessonLocationActivity::class.java)

    @Test
    fun lessonsOnTheServerShowInTheWeekAndATapOpensTheLesson() {
        val lesson = lessonOnServer(today(10))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        var started: Intent? = null
        touchToday(host, 10.5) { started = shadowOf(host).nextStartedActivity; started != null }
        assertEquals(LessonActivity::class.java.name, started!!.component!!.className)
        // The lesson id is looked for among all the extras, under whatever key it sits.
        assertTrue(started!!.extras!!.keySet().any { started!!.extras!!.get(it) == lesson.id })
    }

    @Test
    fun anEmptySlotOpensCreateLessonAtThatTimeAndTheLessonReachesServerAndDiary() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // A tap on an empty slot opens the add-lesson sheet rather than a screen.
        touchToday(host, 11.5) { expanded(host, R.id.addLessonBottomMenu) }
        host.findViewById<View>(R.id.addLessonText).performClick()
        val intent = shadowOf(host).nextStartedActivity
        // The touch at 11:30 gives a lesson date of 11:00 exactly.
        assertEquals(today(11), intent.getSerializableExtra("LESSON_DATE"))

        val screen = createScreen(CreateLessonActivity::class.java, intent)
        screen.findViewById<View>(R.id.doneButton).performClick()
        until("lesson created") { screen.isFinishing }
        // single also checks that no other lesson is on the server.
        val created = serverLessons().single()
        assertEquals(learner.id, created.learnerId)
        assertEquals(today(11), DateHelper.getStringAsCalendar(created.startDate).time)
        var opened: Intent? = null
        // The same slot, now holding the lesson, opens it.
        touchToday(host, 11.5) { opened = shadowOf(host).nextStartedActivity; opened != null }
        assertEquals(LessonActivity::class.java.name, opened!!.component!!.className)
    }

    @Test
    fun aRepeatedLessonCreatesTheNextWeek() {
        val screen = createScreen(CreateLessonActivity::class.java,
                Intent().putExtra("LEARNER_ID", learner.id).putExtra("LESSON_DATE", tomorrow(9)))
        screen.findViewById<View>(R.id.multipleSwitch).performClick()
        screen.findViewById<View>(R.id.doneButton).performClick()
        // Kept as a lambda, so each call looks the dialog up again.
        val dialog = { screen.supportFragmentManager.fragments.filterIsInstance<MultipleLessonsDialogFragment>().lastOrNull()?.dialog }
        // If the screen closes before the dialog shows, the wait fails at once and says how many
        // lessons the server holds.
        until("repeat dialog") { check(!screen.isFinishing) { "closed with ${serverLessons().size} lessons" }; dialog()?.isShowing == true }
        dialog()!!.findViewById<View>(R.id.oneWeek).performClick()
        until("second lesson") { serverLessons().size == 2 }
        val weekLater = Calendar.getInstance().apply { time = tomorrow(9); add(Calendar.DATE, 7) }.time
        // Sorting keeps the check free of the order the server returns its lessons in.
        assertEquals(listOf(tomorrow(9), weekLater), serverLessons().map { DateHelper.getStringAsCalendar(it.startDate).time }.sorted())
    }

    @Test
    fun aDrivingTestIsCreatedWithItsTestCentre() {
        val screen = createScreen(CreateDrivingTestActivity::class.java,
                Intent().putExtra("LEARNER_ID", learner.id).putExtra("LESSON_DATE", tomorrow(9)))
        screen.findViewById<View>(R.id.testCentre).performClick()
        // The test-centre picker is started for a result; its chosen centre comes back through
        // receiveResult below.
        val centres = start(TestLocationActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent)
        val list = centres.findViewById<RecyclerView>(R.id.list)
        until("test centres") { list.adapter != null && list.childCount > 0 }
        list.getChildAt(0).performClick()
        centres.findViewById<View>(R.id.button).performClick()
        shadowOf(screen).receiveResult(Intent(screen, TestLocationActivity::class.java), shadowOf(centres).resultCode, shadowOf(centres).resultIntent)
        screen.findViewById<View>(R.id.testTime).performClick()
        // The date and time dialog is confirmed with its preset value.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.date_time_set).performClick()
        until("done") { screen.findViewById<View>(R.id.doneButton).isShown }
        screen.findViewById<View>(R.id.doneButton).performClick()
        until("test created") { screen.isFinishing }
        val test = serverLessons().single().testDay!!
        // The centre id in the picker's result is the one the server stored on the test day.
        assertEquals(shadowOf(centres).resultIntent.getStringExtra("id"), test.testCentreId)
    }

    @Test
    fun notifyingLearnersSendsTheMessageForACancelledSlot() {
        val lesson = lessonOnServer(today(10))
        // The lesson is cancelled on the server and refreshed into the store, and the diary is set
        // to show cancelled lessons, so the slot still holds it.
        firstOf(signed.repository.cancelLesson(lesson.id, "ill"))
        serverLessons()
        signed.preferences.diaryShowCanceled = true
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // A long press on the cancelled lesson opens the notify-learners sheet.
        touchToday(host, 10.5, longPress = true) { expanded(host, R.id.notifyLearnersBottomMenu) }
        ((host.findViewById<ViewGroup>(R.id.notifyLearnersBottomMenu).getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        val notify = start(NotifyLearnersDialogActivity::class.java, shadowOf(host).nextStartedActivity)
        val message = notify.findViewById<EditText>(R.id.appCompatEditText2)
        until("message") { message.text.isNotEmpty() }
        // The prefilled message is kept behind a prefix, so the sent text can be matched from its
        // start.
        message.setText("Free slot: " + message.text)
        notify.findViewById<View>(R.id.buttonSignIn).performClick()
        until("sent") { signed.servers.api.outbox().isNotEmpty() }
        // The outbox must hold exactly one message, whose text begins with the field's text.
        assertTrue(signed.servers.api.outbox().single().get("text").asString.startsWith(message.text.toString()))
    }

    @Test
    fun creatingALessonWithNoLearnerShowsTheCodesOwnMessage() {
        val screen = start(CreateLessonActivity::class.java, Intent())
        idle()
        screen.findViewById<View>(R.id.doneButton).performClick()
        // With no learner chosen, the toast shown is the lesson_change_location string, whatever
        // its wording.
        assertEquals(screen.getString(R.string.lesson_change_location), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDiaryToolbarSetsTheDaysHidesCancelledGoesToTodayAndNamesTheMonth() {
        firstOf(signed.repository.cancelLesson(lessonOnServer(today(10)).id, "ill"))
        serverLessons()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        dashboard.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.menu_diary
        val week = dashboard.findViewById<WeekView>(R.id.weekView)
        // title idles and redraws the week view first, so the action bar name matches the days
        // shown.
        val title = { idle(); week.draw(Canvas(Bitmap.createBitmap(week.width, week.height, Bitmap.Config.ARGB_8888))); dashboard.supportActionBar!!.title }
        val month = { days: Int -> DateHelper.getMonthAndYear(Calendar.getInstance().apply { add(Calendar.DATE, days) }) }
        // Opens the days menu from the toolbar and picks the entry at that position in its popup
        // list; entry 0 gives a one-day view.
        val pick = { position: Int ->
            assertTrue(shadowOf(dashboard).clickMenuItem(R.id.menu_calendar_days_item))
            val list = shadowOf(signed.context).latestPopupWindow.contentView as ListView
            list.performItemClick(list.getChildAt(position), position, 0)
        }
        assertEquals(month(0), title())
        pick(0)
        assertEquals(1, week.numberOfVisibleDays)
        // In the one-day view the cancelled lesson at 10:00 is still drawn, and a tap opens it.
        touchToday(dashboard, 10.5) { shadowOf(dashboard).nextStartedActivity?.component?.className == LessonActivity::class.java.name }
        pick(4)
        // After entry 4 is picked, the same slot opens the add-lesson sheet, so the cancelled
        // lesson is no longer drawn there.
        touchToday(dashboard, 10.5) { expanded(dashboard, R.id.addLessonBottomMenu) }

        val x = week.width / 2f
        // With one day per column, forty is the width of 40 day columns after the 48 dp time
        // column.
        val forty = 40 * (week.width - 48 * dashboard.resources.displayMetrics.density)
        val time = SystemClock.uptimeMillis()
        // Down, a short move, a long move and up, 100 ms apart at y 300, make a leftward swipe of
        // forty columns.
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x - 20, MotionEvent.ACTION_MOVE to x - forty, MotionEvent.ACTION_UP to x - forty)
                .forEachIndexed { i, (action, at) -> week.dispatchTouchEvent(MotionEvent.obtain(time, time + 100L * i, action, at, 300f, 0)) }
        assertEquals(month(40), title())
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.menu_calendar_today))
        // Going to today brings the title back to the current month.
        assertEquals(month(0), title())
    }

    @Test
    fun aLongPressOnAnIncompleteLessonChangesOrStartsIt() {
        val lesson = lessonOnServer(today(10))
        // The lesson is marked incomplete on the server, with empty strings for the other two
        // arguments.
        firstOf(signed.repository.updateLessonStatus(lesson.id, "incomplete", "", ""))
        serverLessons()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        touchToday(host, 10.5, longPress = true) { expanded(host, R.id.changeStartLessonBottomMenu) }
        host.findViewById<View>(R.id.changeLessonText).performClick()
        val change = shadowOf(host).nextStartedActivity
        assertEquals(ChangeLessonActivity_::class.java.name, change.component!!.className)
        // The change screen gets the lesson's id under its own extra key.
        assertEquals(lesson.id, change.getStringExtra(ChangeLessonActivity_.LESSON_ID_EXTRA))

        touchToday(host, 10.5, longPress = true) { expanded(host, R.id.changeStartLessonBottomMenu) }
        host.findViewById<View>(R.id.startLessonText).performClick()
        val screen = start(LessonActivity::class.java, shadowOf(host).nextStartedActivity)
        var tracking: Intent? = null
        // The lesson screen, opened from the start entry, goes on to start tracking.
        until("tracking") { tracking = shadowOf(screen).nextStartedActivity; tracking != null }
        assertEquals(TrackLessonActivity::class.java.name, tracking!!.component!!.className)
    }

    @Test
    fun aNewStartLocationFromThePlacePickerIsSavedAndChosen() {
        val screen = start(LessonLocationActivity::class.java, IntentFactory().createLessonLocationActivity(signed.context, learner.id))
        until("list") { screen.findViewById<View>(R.id.addNewLocationView).isShown }
        screen.findViewById<View>(R.id.addNewLocationView).performClick()
        // The place picker is answered with an address and a LatLng under the place_address and
        // place_lat_lng extras.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra("place_address", "1 Mill Lane").putExtra("place_lat_lng", LatLng(51.51, -0.11)))
        val list = screen.findViewById<ListView>(R.id.locationsListView)
        until("new location") { list.adapter.count > 0 }
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // Reading the saved locations with true must now give exactly the one new place.
        val saved = firstOf(signed.repository.getSavedLocations(learner.id, true))!!.single()
        assertEquals("1 Mill Lane", saved.name)
        assertEquals(51.51, saved.point.latitude!!, 0.0)
        // The screen's result carries the saved location's id, so the new place is the one chosen.
        assertEquals(saved.id, shadowOf(screen).resultIntent.getStringExtra("locationId"))
    }
}
