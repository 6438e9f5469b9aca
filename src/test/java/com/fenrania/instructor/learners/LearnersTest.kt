/*
 * Checks the learner screens against the test servers. Each test signs in, creates learners and
 * lessons through the repository and takes the first value of each call with firstOf. It then
 * builds a screen and polls the main looper with idleUntil until the views show the data. Host is
 * an empty BaseActivity that holds LearnersFragment where the dashboard is not needed. Two tests
 * also check that row view models stop following the data once their row is rebound or their
 * screen is destroyed.
 */
package com.fenrania.instructor.learners

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Looper
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.activities.CreateLessonActivity
import com.fenrania.instructor.activities.PendingLearnersActivity_
import com.fenrania.instructor.databinding.DiaryRowBinding
import com.fenrania.instructor.databinding.LearnersRowBinding
import com.fenrania.instructor.learners.details.DeleteLearnerDialogFragment
import com.fenrania.instructor.learners.details.LearnerDetailsActivity
import com.fenrania.instructor.learners.details.LearnerLessonsActivity
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import android.widget.ListView
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.testing.SignedIn
import com.fenrania.testing.firstOf
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LearnersTest {
    @get:Rule val signedIn = SignedIn()

    class Host : BaseActivity()


    @Test
    fun learnersFromTheServerAreListed() {
        signedIn.signIn()
        firstOf(signedIn.repository.inviteNewLearner(Contact("Lara", "Learner", "07700900123", null)))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = LearnersFragment()
        // commitNow adds the fragment at once, so its views exist before fetchLearners runs and
        // before the lookup below.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.fetchLearners()
        val list = host.findViewById<RecyclerView>(R.id.current_learner_recyclerview)
        idleUntil { list.adapter!!.itemCount == 1 }
        // A RecyclerView creates child views only once it is measured and laid out; without this,
        // getChildAt(0) is null.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        assertEquals("Lara Learner", list.getChildAt(0).findViewById<TextView>(R.id.learnerName).text.toString())
    }

    /**
     * Every learner gets the last name "Learner", so full names read "Lara Learner" and so on.
     */
    private fun invite(first: String, phone: String) =
        firstOf(signedIn.repository.inviteNewLearner(Contact(first, "Learner", phone, null)))!!

    private fun details(learnerId: String): LearnerDetailsActivity {
        val intent = Intent(signedIn.context, LearnerDetailsActivity::class.java).putExtra("LEARNER_ID", learnerId)
        return Robolectric.buildActivity(LearnerDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun detailsShowTheLearnerAndSaveAChangedLicence() {
        signedIn.signIn()
        // The licence is set on the returned learner and sent with updateLearner, so the screen
        // loads it from the server.
        val learner = invite("Lara", "07700900123").apply { licenseNumber = "MORGA657054SM9IJ" }
        firstOf(signedIn.repository.updateLearner(learner))
        val activity = details(learner.id)
        val licence = activity.findViewById<EditText>(R.id.learnerLicence)
        // Waiting for the loaded value first keeps that load from replacing the new text typed
        // below.
        idleUntil { licence.text.toString() == "MORGA657054SM9IJ" }
        licence.setText("LEARN702119AB1CD")
        shadowOf(activity).clickMenuItem(R.id.save_learner)
        idleUntil { activity.isFinishing }
        assertEquals("LEARN702119AB1CD", serverLearner(learner.id).licenseNumber)
    }

    @Test
    fun aSaveTheServerRefusesTakesTheSpinnerAway() {
        signedIn.signIn()
        val learner = invite("Lara", "07700900123")
        val activity = details(learner.id)
        // A non-empty telephone shows that the learner has loaded before the save.
        idleUntil { activity.findViewById<TextView>(R.id.learnerTelephone).text.isNotEmpty() }
        signedIn.servers.api.stop()
        shadowOf(activity).clickMenuItem(R.id.save_learner)
        // The screen's dialog is the spinner; after the failed save it is gone and the screen
        // stays open.
        idleUntil { !activity.dialog.isShowing }
        assertFalse(activity.isFinishing)
    }

    @Test
    fun deletingALearnerRemovesThem() {
        signedIn.signIn()
        val learner = invite("Lara", "07700900123")
        val activity = details(learner.id)
        shadowOf(activity).clickMenuItem(R.id.delete_learner)
        shadowOf(Looper.getMainLooper()).idle()
        // The menu item shows the delete dialog under the tag "dialog"; the cast fails the test if
        // another fragment holds that tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag("dialog") as DeleteLearnerDialogFragment
        // The "passed" option is picked, so the server's copy must report hasPassed afterwards.
        dialog.view!!.findViewById<View>(R.id.passed).performClick()
        idleUntil { activity.isFinishing }
        assertTrue(serverLearner(learner.id).hasPassed)
    }

    /**
     * first throws if the server no longer lists a learner with that id.
     */
    private fun serverLearner(id: String) = firstOf(signedIn.repository.getLearners(true))!!.first { it.id == id }

    private fun lesson(learnerId: String, start: String) = firstOf(signedIn.repository.createLesson(
        CreateLessonRequest(learnerId, start, "Home", true, Geo(latitude = 51.5, longitude = -0.1), 1.0)))

    @Test
    fun upcomingLessonsOfALearnerAreListed() {
        signedIn.signIn()
        val learner = invite("Lara", "07700900123")
        // One lesson is in the past and one in the future; only the future one counts as upcoming,
        // so the count reads "1".
        lesson(learner.id, "2020-03-05T10:00:00.000Z")
        lesson(learner.id, "2099-03-05T10:00:00.000Z")
        firstOf(signedIn.repository.getLessons(true))
        val details = details(learner.id)
        idleUntil { details.findViewById<TextView>(R.id.upcomingLessonsCount).text.toString() == "1" }
        details.findViewById<View>(R.id.upcomingLessonsView).performClick()
        // The lessons screen is built from the intent the tap started, and its controller is kept
        // so the screen can be destroyed below.
        val screen = Robolectric.buildActivity(LearnerLessonsActivity::class.java, shadowOf(details).nextStartedActivity).setup()
        val list = screen.get().findViewById<ListView>(R.id.list)
        idleUntil { list.adapter?.count == 1 }
        assertEquals("2099-03-05T10:00:00.000Z", (list.adapter.getItem(0) as Lesson).startDate)
        idleUntil { list.getChildAt(0)?.findViewById<TextView>(R.id.learnerName)?.text.toString() == "Lara Learner" }
        // Once the screen ends, its rows stop following the learner.
        val row = DataBindingUtil.bind<DiaryRowBinding>(list.getChildAt(0))!!.viewModel!!
        screen.destroy()
        // The learner is renamed directly in Realm; a row still following them would now read "Lou
        // Learner".
        Realm.getDefaultInstance().executeTransaction { it.where(Learner::class.java).equalTo("id", learner.id).findFirst()!!.firstName = "Lou" }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Lara Learner", row.learnerName)
    }

    @Test
    fun aLessonScheduledFromTheDetailsIsCountedWhenTheyReopen() {
        // The create screen lists the stored user's learners: no user from an earlier test.
        signedIn.repository.deleteAll {}
        signedIn.signIn()
        val learner = invite("Lara", "07700900123")
        // The saved location's id is handed back below as the picked start location.
        val home = firstOf(signedIn.repository.createSavedLocation(learner.id, "Home", Geo(latitude = 51.5, longitude = -0.1)))!!
        val details = details(learner.id)
        idleUntil { details.findViewById<TextView>(R.id.learnerTelephone).text.isNotEmpty() }
        details.findViewById<View>(R.id.scheduleLessonButton).performClick()
        val create = Robolectric.buildActivity(CreateLessonActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        idleUntil { create.findViewById<View>(R.id.time).isShown }
        create.findViewById<View>(R.id.time).performClick()
        // The time dialog is given a future date, 8 May 2030, so the lesson counts as upcoming.
        ShadowDialog.getLatestDialog().apply {
            findViewById<DatePicker>(R.id.date_picker).updateDate(2030, Calendar.MAY, 8)
            findViewById<View>(R.id.date_time_set).performClick()
        }
        create.findViewById<View>(R.id.startLocation).performClick()
        // The location picker is not run: its request is answered directly with result code 2 and
        // the saved location's id.
        shadowOf(create).receiveResult(shadowOf(create).nextStartedActivityForResult.intent, 2, Intent().putExtra("locationId", home.id))
        idleUntil { create.findViewById<TextView>(R.id.startLocation).text == "Home" }
        create.findViewById<View>(R.id.doneButton).performClick()
        idleUntil { create.isFinishing }
        // A new details screen reads the count again and must now show the scheduled lesson.
        val reopened = details(learner.id)
        idleUntil { reopened.findViewById<TextView>(R.id.upcomingLessonsCount).text.toString() == "1" }
    }

    @Test
    fun theLearnersMenuListsLearnersWithoutLessons() {
        signedIn.signIn()
        val lara = invite("Lara", "07700900123")
        // Sam gets no lesson, so only Sam should be on the list opened below.
        invite("Sam", "07700900124")
        lesson(lara.id, "2099-03-05T10:00:00.000Z")
        firstOf(signedIn.repository.getLearners(true))
        firstOf(signedIn.repository.getLessons(true))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LearnersFragment()).commitNow()
        // Clicking the menu item on the host starts the screen built below.
        shadowOf(host).clickMenuItem(R.id.menu_pending_learners)
        val pending = Robolectric.buildActivity(PendingLearnersActivity_::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = pending.findViewById<ListView>(R.id.learnerListView)
        idleUntil { list.count == 1 }
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        assertEquals("Sam Learner", list.getChildAt(0).findViewById<TextView>(R.id.learnerName).text.toString())
    }

    @Test
    fun aLearnerRowStopsCountingLessonsOnceReboundOrItsScreenEnds() {
        signedIn.signIn()
        val lara = invite("Lara", "07700900123")
        val host = Robolectric.buildActivity(Host::class.java).setup()
        val fragment = LearnersFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.fetchLearners()
        val list = host.get().findViewById<RecyclerView>(R.id.current_learner_recyclerview)
        // With no item animator, a changed row is bound again in the same view instead of a
        // cross-fade copy, so getChildAt(0) is the rebound row.
        list.itemAnimator = null
        idleUntil { list.adapter!!.itemCount == 1 }
        fun row(): LearnerRowViewModel {
            list.measure(0, 0); list.layout(0, 0, 480, 800)
            return DataBindingUtil.bind<LearnersRowBinding>(list.getChildAt(0))!!.viewModel!!
        }
        val first = row()
        // Rebinding row 0 gives it a new view model: first is the one from before the rebind and
        // second the one after.
        list.adapter!!.notifyItemChanged(0)
        val second = row()
        lesson(lara.id, "2099-03-05T10:00:00.000Z")
        firstOf(signedIn.repository.getLessons(true))
        // Only the current view model counts the new lesson; the old one stays at "0 lessons".
        idleUntil { second.lessonsText == "1 lessons" }
        assertEquals("0 lessons", first.lessonsText)

        host.destroy()
        lesson(lara.id, "2099-03-06T10:00:00.000Z")
        firstOf(signedIn.repository.getLessons(true))
        // Waits until the repository itself counts 2, so a row still following would have the new
        // count by the time of the idle below.
        idleUntil { firstOf(signedIn.repository.getLessonsCount(lara.id)) == 2 }
        shadowOf(Looper.getMainLooper()).idle()
        // The row keeps the count it had before its screen ended.
        assertEquals("1 lessons", second.lessonsText)
    }
}
