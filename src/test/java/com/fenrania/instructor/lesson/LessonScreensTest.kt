/*
 * Drives the lesson screens end to end under Robolectric, against a signed-in app whose repository
 * talks to test servers. Most tests create a learner and a lesson through the repository, open an
 * activity with an intent that carries the lesson or learner id, and click views and dialogs. They
 * then check the views, or what the repository reads back after a refresh. Screens load data
 * asynchronously, so the checks wait through until, which idles the main looper and polls.
 * Robolectric does not launch activities that another activity starts, so tests build each next
 * screen from the intent that was started and, where needed, hand its result back by hand, as
 * pickFirstSavedLocation does.
 */
package com.fenrania.instructor.lesson

import android.Manifest
import android.content.Intent
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.Location
import android.location.LocationManager
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.support.v4.app.DialogFragment
import android.widget.ListView
import android.widget.TextView
import android.widget.TimePicker
import android.widget.DatePicker
import com.fenrania.utils.DateHelper
import java.util.Calendar
import java.util.GregorianCalendar
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.CancelLessonActivity
import com.fenrania.instructor.activities.ChangeLessonActivity_
import com.fenrania.instructor.activities.DrivingTestActivity
import com.fenrania.instructor.activities.createCancelLessonActivity
import com.fenrania.instructor.navigator.IntentFactory
import com.fenrania.instructor.activities.createLessonActivity
import com.fenrania.instructor.utils.FINISH_ACTIVITY
import com.fenrania.instructor.activities.LessonActivity
import com.fenrania.instructor.activities.LessonAwardsActivity_
import com.fenrania.instructor.activities.DashboardActivity
import com.fenrania.instructor.activities.LessonLocationActivity
import com.fenrania.instructor.activities.NextLessonActivity_
import com.fenrania.instructor.learners.details.LearnerDetailsActivity
import com.fenrania.instructor.learners.details.LearnerLessonsActivity
import com.fenrania.instructor.learners.details.createLearnerDetails
import com.fenrania.instructor.learners.details.createLearnerLessonsActivity
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.DrivingTest
import com.fenrania.instructor.tracking.TrackLessonActivity
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.repository.models.Module
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.testing.SignedIn
import com.fenrania.testing.firstOf
import com.fenrania.utils.takeIfSingleOrEmpty
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.support.v7.app.AlertDialog

@RunWith(RobolectricTestRunner::class)
class LessonScreensTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own SignedIn
     * rule, and every test works through its repository, context, preferences and servers.
     */
    @get:Rule
    val app = SignedIn()

    /**
     * Signs in, invites one learner and creates a lesson for them with duration 1.0, which the
     * screens show as "1 hour". single() fails unless the invite returns exactly one learner id.
     */
    private fun lesson(): Lesson {
        app.signIn()
        val learnerId = firstOf(app.repository.inviteNewLearner(listOf(Contact("Sam Taylor", phone = "07700900123"))))!!.learnerIds!!.single()
        val lesson = firstOf(app.repository.createLesson(
            CreateLessonRequest(learnerId, "2030-05-01T10:00:00.000Z", "Home", true, Geo(latitude = 51.5, longitude = -0.1), 1.0)))!!
        // The diary and the learner list store what the screens read.
        firstOf(app.repository.getLearners(true))
        firstOf(app.repository.getLessons(true))
        return lesson
    }

    /**
     * Calls value until it returns non-null and returns that value, or throws after timeoutMillis
     * (20 s by default). Before each try it idles the main looper so posted callbacks and view
     * updates run, and between tries it sleeps 10 ms so background work can progress. Callers turn
     * boolean or text checks into this form with takeIf, which yields null while the condition is
     * false.
     */
    private fun <T> until(timeoutMillis: Long = 20_000, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        error("nothing within $timeoutMillis ms")
    }

    /** Taps the screen's location row and picks the first saved location ("High Street") on the location screen. */
    private fun pickFirstSavedLocation(screen: Activity, row: Int) {
        screen.findViewById<View>(row).performClick()
        // The click must have started the location screen for a result; otherwise there is no
        // started intent and the next lines fail.
        val asked = shadowOf(screen).nextStartedActivityForResult
        // The location screen is built from that same intent, so it sees the extras the calling
        // screen sent.
        val locations = Robolectric.buildActivity(LessonLocationActivity::class.java, asked.intent).setup().get()
        val list = locations.findViewById<ListView>(R.id.locationsListView)
        // Waits until the saved locations have loaded into the adapter; clicking earlier would
        // find no row 0.
        until { list.adapter?.takeIf { it.count > 0 } }
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // Passes the location screen's result code and intent back to the calling screen as the
        // platform would, matched to the request by the started intent.
        shadowOf(screen).receiveResult(asked.intent, shadowOf(locations).resultCode, shadowOf(locations).resultIntent)
        // Returns only once the location row shows the picked name, so the caller's next step sees
        // the new location.
        until { screen.findViewById<TextView>(R.id.lessonLocation).text.takeIf { it == "High Street" } }
    }

    @Test
    fun aLessonFromTheServerShowsItsMetadata() {
        val lesson = lesson()
        val intent = Intent(RuntimeEnvironment.getApplication(), LessonActivity::class.java).putExtra("LESSON_ID", lesson.id)
        val activity = Robolectric.buildActivity(LessonActivity::class.java, intent).setup().get()

        val name = activity.findViewById<TextView>(R.id.tvName)
        // The name fills in after an asynchronous load, so it is awaited; the duration is read
        // without waiting, which relies on both being set in the same pass.
        assertEquals("Sam Taylor", until { name.text.trim().toString().takeIf { it.isNotEmpty() } })
        assertEquals("1 hour", activity.findViewById<TextView>(R.id.lessonDuration).text.toString())
    }

    @Test
    fun aCompletedLessonShowsOnlyTheNotesItHas() {
        val lesson = lesson()
        // Marks the stored lesson complete, with notes, in one Realm transaction before the screen
        // opens, so the screen starts from this state.
        Realm.getDefaultInstance().executeTransaction {
            it.where(Lesson::class.java).equalTo("id", lesson.id).findFirst()!!.apply { status = "complete"; nextLessonNotes = "Roundabouts" }
        }
        val activity = Robolectric.buildActivity(LessonActivity::class.java,
                Intent(app.context, LessonActivity::class.java).putExtra("LESSON_ID", lesson.id)).setup().get()
        // An empty notes view counts as not loaded yet; the first non-empty text must be the notes
        // just stored.
        assertEquals("Roundabouts", until { activity.findViewById<TextView>(R.id.lessonNotes).text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aReportKeepsItsValuesThroughAParcel() {
        val report = firstOf(app.repository.createLessonReport(lesson().id))!!
        val parcel = Parcel.obtain()
        // Writing the report into a Bundle and reading it back exercises its Parcelable write and
        // create code. setDataPosition(0) rewinds the parcel; without it readBundle would start
        // reading at the end.
        Bundle().apply { putParcelable("report", report) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = parcel.readBundle(javaClass.classLoader)!!.getParcelable<LessonReportItem>("report")!!
        assertEquals(report.id, read.id)
        assertEquals(report.lessonId, read.lessonId)
    }

    @Test
    fun trackingALessonWithoutTheLocationPermissionAsksForIt() {
        val lesson = lesson()
        val intent = Intent(RuntimeEnvironment.getApplication(), LessonActivity::class.java).putExtra("LESSON_ID", lesson.id)
        val activity = Robolectric.buildActivity(LessonActivity::class.java, intent).setup().get()
        // Waits for the lesson to load so that the track button acts on a loaded lesson.
        until { activity.findViewById<TextView>(R.id.tvName).text.takeIf { it.isNotEmpty() } }

        activity.findViewById<View>(R.id.trackLessonButton).performClick()
        // The button starts tracking for a result, and the request code must be
        // TRACKING_REQUEST_CODE.
        val started = until { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(LessonActivity.TRACKING_REQUEST_CODE, started.requestCode)
        val tracking = Robolectric.buildActivity(TrackLessonActivity::class.java, started.intent).setup().get()

        // No location permission is granted in this test, so the tracking screen must request fine
        // and then coarse location, in that order.
        val asked = until { shadowOf(tracking).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
    }

    @Test
    fun changingALessonsTimeAndDurationKeepsItsLocation() {
        val lesson = lesson()
        // A saved location for the learner, which pickFirstSavedLocation later picks as the first
        // in the list.
        firstOf(app.repository.createSavedLocation(lesson.learnerId, "High Street", Geo(latitude = 51.52, longitude = -0.12)))
        val intent = ChangeLessonActivity_.intent(RuntimeEnvironment.getApplication()).lessonId(lesson.id).get()
        val activity = Robolectric.buildActivity(ChangeLessonActivity_::class.java, intent).setup().get()
        // Waits for the lesson's current duration to show before editing, so the edits are not
        // overwritten by the load.
        until { activity.findViewById<TextView>(R.id.lessonDuration).text.toString().takeIf { it == "1 hour" } }

        activity.findViewById<View>(R.id.durationView).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        activity.findViewById<View>(R.id.dateView).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Sets the time to 14:30 and leaves the date at the lesson's day. The expected start below
        // is that day at 14:30, built with GregorianCalendar in the default time zone.
        picker.findViewById<TimePicker>(R.id.time_picker).apply { hour = 14; minute = 30 }
        picker.findViewById<View>(R.id.date_time_set).performClick()
        pickFirstSavedLocation(activity, R.id.locationView)
        activity.findViewById<View>(R.id.saveLessonButton).performClick()
        // Saving finishes the screen, so finishing is the sign that the change has been sent.
        until { activity.isFinishing.takeIf { it } }

        // Reads the lesson back from a server refresh, so the checks cover what was saved, not
        // only what the screen showed.
        val changed = firstOf(app.repository.getLessons(true))!!.single { it.id == lesson.id }
        assertEquals(2.0, changed.duration, 0.0)
        assertEquals("High Street", changed.location)
        assertEquals(GregorianCalendar(2030, Calendar.MAY, 1, 14, 30).timeInMillis, DateHelper.getDateInMillis(changed.startDate))
    }

    @Test
    fun cancellingALessonWithAReasonClosesTheChain() {
        val lesson = lesson()
        val intent = IntentFactory().createCancelLessonActivity(RuntimeEnvironment.getApplication(), lesson.id)
        val activity = Robolectric.buildActivity(CancelLessonActivity::class.java, intent).setup().get()
        val reasons = activity.findViewById<ListView>(R.id.declineListView)
        // The reasons list has an adapter only after the reasons load.
        until { reasons.adapter }

        // Checks the first reason, so a reason is chosen before declining.
        reasons.setItemChecked(0, true)
        activity.findViewById<View>(R.id.declineLessonButton).performClick()
        until { activity.isFinishing.takeIf { it } }

        // The result intent carries FINISH_ACTIVITY set to true for the screen that opened this
        // one, and the server then lists the lesson as cancelled.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(FINISH_ACTIVITY, false))
        assertEquals("cancelled", firstOf(app.repository.getLessons(true))!!.single { it.id == lesson.id }.status)
    }

    @Test
    fun aPassedDrivingTestCompletesItsLesson() {
        val lesson = lesson()
        // Books a driving test for the lesson, half an hour after its start; the refresh that
        // follows lets the stored lesson hold the test.
        firstOf(app.repository.createTest(lesson.learnerId, DrivingTest(lesson.id, "c8f1a6e2-3b1d-4c55-9a0e-1f2d3c4b5a61", "2030-05-01T10:30:00.000Z")))
        firstOf(app.repository.getLessons(true))
        val intent = Intent(RuntimeEnvironment.getApplication(), DrivingTestActivity::class.java).putExtra("LESSON_ID", lesson.id)
        val activity = Robolectric.buildActivity(DrivingTestActivity::class.java, intent).setup().get()
        // The test centre's name is the sign that the test has loaded on the screen.
        assertEquals("Wood Green", until { activity.findViewById<TextView>(R.id.centre).text.toString().takeIf { it.isNotEmpty() } })
        // A test time edited and then discarded is not sent with the result.
        shadowOf(activity).clickMenuItem(R.id.edit)
        activity.findViewById<View>(R.id.testTime).performClick()
        ShadowDialog.getLatestDialog().apply {
            findViewById<TimePicker>(R.id.time_picker).apply { hour = 11; minute = 0 }
            findViewById<View>(R.id.date_time_set).performClick()
        }
        shadowOf(activity).clickMenuItem(R.id.discard)
        // Lets the discard take effect before completing.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.complete).performClick()
        // Complete shows a dialog fragment tagged FenraniaDialogFragment. Its dialog exists only
        // once the fragment has been shown, hence the wait.
        val dialog = until { (activity.supportFragmentManager.findFragmentByTag("FenraniaDialogFragment") as DialogFragment?)?.dialog }
        // The negative button is the choice that records a pass, as the result checked below
        // shows.
        dialog.findViewById<View>(R.id.buttonNegative).performClick()

        // Each poll sleeps 200 ms before refreshing, so refreshes are spaced out. The lesson is
        // accepted only once its status is complete.
        val passed = until {
            Thread.sleep(200)
            firstOf(app.repository.getLessons(true))!!.single { it.id == lesson.id }.takeIf { it.status == "complete" }
        }
        assertEquals("pass", passed.testDay!!.result)
        // The test day must keep the 10:30 time it was created with, not the discarded 11:00 edit.
        // Both sides are parsed, so differences in string format do not matter.
        assertEquals(DateHelper.getDateFromIsoString("2030-05-01T10:30:00.000Z"), DateHelper.getDateFromIsoString(passed.testDay!!.date))
    }

    @Test
    fun pickedModulesAreReturnedToTheLesson() {
        app.signIn()
        // Loads the modules into storage before the awards screen lists them.
        firstOf(app.repository.getModules(true))
        val intent = LessonAwardsActivity_.intent(RuntimeEnvironment.getApplication()).revisionMaterial(arrayListOf()).get()
        val activity = Robolectric.buildActivity(LessonAwardsActivity_::class.java, intent).setup().get()
        val modules = activity.findViewById<ListView>(R.id.modulesListView)
        // The list must be visible and hold at least one module before row 0 can be clicked.
        until { modules.takeIf { it.visibility == View.VISIBLE && it.adapter.count > 0 } }

        modules.performItemClick(modules.adapter.getView(0, null, modules), 0, 0)
        // The save menu item ends the screen with a result.
        shadowOf(activity).clickMenuItem(R.id.save_learner)

        // The save sets result code 2 and puts the ids of the picked modules under "material",
        // here only the first module's id.
        assertEquals(2, shadowOf(activity).resultCode)
        assertEquals(listOf((modules.adapter.getItem(0) as Module).id), shadowOf(activity).resultIntent.getStringArrayListExtra("material"))
    }

    @Test
    fun aTrackedLessonSendsItsRouteMarksProgressAndCompletes() {
        val lesson = lesson()
        // Grants location permissions so that tracking starts without asking for them.
        shadowOf(app.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Installs a package under the Google Play services package name, so that checks for it
        // find it installed.
        shadowOf(app.context.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"
            applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms" }
        })
        val lessonScreen = Robolectric.buildActivity(LessonActivity::class.java,
                Intent(app.context, LessonActivity::class.java).putExtra("LESSON_ID", lesson.id)).setup().get()
        until { lessonScreen.findViewById<TextView>(R.id.tvName).text.takeIf { it.isNotEmpty() } }
        lessonScreen.findViewById<View>(R.id.trackLessonButton).performClick()
        val started = until { shadowOf(lessonScreen).nextStartedActivityForResult }
        // Waits until the repository can give a report item for the lesson before the tracking
        // screen is built.
        until { firstOf(app.repository.getLessonReportItem(lesson.id)) }
        val tracking = Robolectric.buildActivity(TrackLessonActivity::class.java, started.intent).setup().get()

        // Three fixes 100 m apart, as the GPS gives them while driving.
        val locations = shadowOf(app.context.getSystemService(LocationManager::class.java))
        // Fixes only reach the tracking screen once it has registered a GPS listener; a fix
        // simulated earlier would be lost.
        until { locations.getLocationUpdateListeners(LocationManager.GPS_PROVIDER).takeIf { it.isNotEmpty() } }
        // Each fix is 5 s after the one before in both clocks: i = 0, 1, 2 gives times +0, +5000
        // and +10000 ms, and elapsed realtime of 5, 10 and 15 s in nanoseconds.
        listOf(-0.100, -0.101, -0.102).forEachIndexed { i, longitude ->
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 51.5; this.longitude = longitude; time = 1_900_000_000_000 + i * 5_000L; elapsedRealtimeNanos = (i + 1) * 5_000_000_000L })
        }
        // They reach the tracking server while the lesson goes on (the diary's refresh lists them).
        until(60_000) { firstOf(app.repository.getLessons(true))!!.firstOrNull { it.id == lesson.id }?.route?.takeIf { it.size == 3 } }
        // A category ticked on the grid is marked on the report.
        val cockpit = tracking.findViewById<ViewGroup>(R.id.cockpit).getChildAt(0)
        cockpit.performClick()
        // The tick shows only after the click is handled.
        until { cockpit.findViewById<View>(R.id.ivCategoryChecked).takeIf { it.visibility == View.VISIBLE } }

        // Stops tracking; finish then shows the subcategory rows.
        tracking.findViewById<View>(R.id.trackingButton).performClick()
        tracking.findViewById<View>(R.id.tvFinishButton).performClick()
        val rows = until { tracking.findViewById<RecyclerView>(R.id.rvSubcategories)?.takeIf { it.childCount > 0 } }
        // Marks the first subcategory row as prompted, which the report check below reads.
        rows.getChildAt(0).findViewById<View>(R.id.tickPrompted).performClick()
        // A swipe to the last category lets the lesson be confirmed.
        tracking.findViewById<ViewPager>(R.id.vpCategoryProgress).currentItem = 8
        // The confirm button becomes visible only once the pager is on its last category.
        until { tracking.findViewById<View>(R.id.btConfirm).takeIf { it.visibility == View.VISIBLE } }.performClick()
        until { tracking.isFinishing.takeIf { it } }
        // Confirming ends tracking with RESULT_OK and starts the next-lesson screen for the same
        // learner.
        assertEquals(Activity.RESULT_OK, shadowOf(tracking).resultCode)
        val next = shadowOf(tracking).nextStartedActivity
        assertEquals(NextLessonActivity_::class.java.name, next.component!!.className)
        assertEquals(lesson.learnerId, next.getStringExtra("LEARNER_ID"))

        // The report is accepted only once it has cockpit checks, from the category ticked on the
        // grid. The prompted row is the first subcategory of anticipation and planning.
        val report = until { firstOf(app.repository.getLessonReports(true))!!.singleOrNull { it.lessonId == lesson.id }?.takeIf { it.cockpitChecks != null } }
        assertEquals("prompted", report.progress!!.anticipationAndPlanning!!.subCategories!![0]!!.progress)
        assertEquals("complete", firstOf(app.repository.getLessons(true))!!.single { it.id == lesson.id }.status)
        // The lesson opened again shows the route it was driven on.
        val reopened = Robolectric.buildActivity(LessonActivity::class.java,
                Intent(app.context, LessonActivity::class.java).putExtra("LESSON_ID", lesson.id)).setup().get()
        var map: GoogleMap? = null
        // getMapAsync hands over the map later on the main looper, so map stays null until then
        // and is polled below.
        reopened.findViewById<MapView>(R.id.mapView).getMapAsync { map = it }
        val route = until { map?.polylines?.singleOrNull() }
        // There must be one polyline. Its longitudes times 1000, rounded, give -100, -101 and
        // -102, the three fixes in the order they were sent.
        assertEquals(listOf(-100L, -101L, -102L), route.points.map { Math.round(it.longitude * 1000) })
    }

    @Test
    fun theTrackButtonOfADiaryRowStartsTrackingOnce() {
        val lesson = lesson()
        val diary = Robolectric.buildActivity(LearnerLessonsActivity::class.java,
                IntentFactory().createLearnerLessonsActivity(app.context, lesson.learnerId, true)).setup().get()
        val rows = diary.findViewById<ListView>(R.id.list)
        // The learner has only the lesson from lesson(), so there must be exactly one row.
        until { rows.adapter?.takeIf { it.count == 1 } }
        rows.adapter.getView(0, null, rows).findViewById<View>(R.id.trackButton).performClick()

        // The lesson screen is built from the intent the diary started, so it carries the diary's
        // request to track. The controller is kept so that pause and resume can be driven later.
        val controller = Robolectric.buildActivity(LessonActivity::class.java, shadowOf(diary).nextStartedActivityForResult.intent).setup()
        val lessonScreen = controller.get()
        // The lesson screen starts tracking by itself, with no click.
        val tracking = until { shadowOf(lessonScreen).nextStartedActivityForResult }
        assertEquals(TrackLessonActivity::class.java.name, tracking.intent.component!!.className)
        // While it starts tracking, the lesson layout stays invisible.
        assertEquals(View.INVISIBLE, lessonScreen.findViewById<View>(R.id.rootlayout).visibility)
        // Back from tracking, the lesson shows and tracking does not start again.
        controller.pause().resume()
        assertEquals(View.VISIBLE, lessonScreen.findViewById<View>(R.id.rootlayout).visibility)
        shadowOf(Looper.getMainLooper()).idle()
        // The earlier read consumed the first started activity, so null here means tracking was
        // not started a second time.
        assertEquals(null, shadowOf(lessonScreen).nextStartedActivityForResult)
    }

    @Test
    fun aLessonWhoseReportCannotBeMadeIsShownAgain() {
        val lesson = lesson()
        // With the API server stopped, the lesson screen opened from the diary must show its
        // layout and start nothing.
        app.servers.api.stop()
        val lessonScreen = Robolectric.buildActivity(LessonActivity::class.java,
                IntentFactory().createLessonActivity(app.context, lesson.id, "diary")).setup().get()
        until { lessonScreen.findViewById<View>(R.id.rootlayout).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(null, shadowOf(lessonScreen).nextStartedActivityForResult)
    }

    @Test
    fun revisionMaterialCountsSayItemForOneAndItemsForMore() {
        // A count of 1 picks the singular string and a count of 2 picks the plural.
        assertEquals(R.string.item, 1.takeIfSingleOrEmpty(R.string.item, R.string.items))
        assertEquals(R.string.items, 2.takeIfSingleOrEmpty(R.string.item, R.string.items))
    }

    @Test
    fun theNextLessonIsScheduledAtAPickedLocation() {
        val learnerId = lesson().learnerId
        // A saved location that the next-lesson screen offers first.
        firstOf(app.repository.createSavedLocation(learnerId, "High Street", Geo(latitude = 51.52, longitude = -0.12)))
        val screen = Robolectric.buildActivity(NextLessonActivity_::class.java,
                NextLessonActivity_.intent(app.context).learnerId(learnerId).get()).setup().get()
        pickFirstSavedLocation(screen, R.id.lessonLocation)
        // Clears the location screen's start, so that the next started activity seen is the one
        // from scheduling.
        shadowOf(screen).clearNextStartedActivities()
        screen.findViewById<View>(R.id.dateView).performClick()
        ShadowDialog.getLatestDialog().apply {
            // Picks a date one week after the first lesson's day.
            findViewById<DatePicker>(R.id.date_picker).updateDate(2030, Calendar.MAY, 8)
            findViewById<View>(R.id.date_time_set).performClick()
        }

        screen.findViewById<View>(R.id.scheduleLessonButton).performClick()
        // Scheduling moves on to the dashboard.
        val dashboard = until { shadowOf(screen).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        // The refresh asks for lessons changed since the last one, which may leave out "Home".
        assertTrue("High Street" in firstOf(app.repository.getLessons(true))!!.filter { it.learnerId == learnerId }.map { it.location })
        // The learner's details read its start date.
        val details = Robolectric.buildActivity(LearnerDetailsActivity::class.java, IntentFactory().createLearnerDetails(app.context, learnerId)).setup().get()
        // The details count two upcoming lessons: the one from lesson() and the one just
        // scheduled.
        until { details.findViewById<TextView>(R.id.upcomingLessonsCount).text.takeIf { it == "2" } }
    }
}
