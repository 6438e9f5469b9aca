/*
 * Tests learner requests from the list through to the server. request adds them to the test API
 * server. requests clears the store, signs in, optionally verifies the documents, refreshes the
 * list as a pull would and waits for every row. open, confirm and decline then act as a user, and
 * the final checks read the server's private requests map to see what reached it.
 */
package com.fenrania.instructor.learners

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.DeclineLearnerActivity_
import com.fenrania.instructor.activities.NewLearnerRequestActivity
import com.fenrania.instructor.activities.VerificationActivity
import com.fenrania.instructor.learners.learnerRequests.LearnerRequestListActivity
import com.fenrania.instructor.repository.RepositoryRealm
import com.fenrania.instructor.repository.models.VerificationResource
import com.fenrania.instructor.views.FenraniaDialogFragment
import com.fenrania.testing.SignedIn
import com.fenrania.testing.firstOf
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** Learner requests: the list, a request's details, accepting one and declining another. */
@RunWith(RobolectricTestRunner::class)
class RequestsTest {
    @get:Rule val signedIn = SignedIn()

    /**
     * Returns the id the test server gives the request, which is the key of that request in the
     * server's requests map.
     */
    private fun request(instructorId: String, name: String) = signedIn.servers.api.addLearnerRequest(instructorId,
        JsonParser().parse("""{"learner": {"firstName": "$name", "lastName": "Learner"}, "geo": [-0.12, 51.5],
            "location": "London", "transmission": "manual",
            "availability": [{"day": "monday", "availability": {"morning": true}}]}""") as JsonObject)

    /** Opens the request of [name] from the list as a user taps it. */
    private fun open(list: Activity, name: String): NewLearnerRequestActivity {
        val rows = list.findViewById<RecyclerView>(R.id.newLearnerRecyclerView)
        // The list creates its rows only once it is measured and laid out.
        rows.measure(0, 0); rows.layout(0, 0, 480, 800)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.learnerName).text.startsWith(name) }.performClick()
        // Built from the intent the tapped row started; first above throws if no row starts with
        // the name.
        return Robolectric.buildActivity(NewLearnerRequestActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
    }

    private fun confirm() {
        // Idling lets the confirm dialog appear before its positive button is pressed.
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    /** The requests list after a pull to refresh, for an instructor whose documents are [verified] or not. */
    private fun requests(verified: Boolean, vararg names: String): Pair<Activity, List<String>> {
        // Clearing the store keeps an earlier test's user and documents out of this one.
        signedIn.repository.deleteAll {}
        val instructor = signedIn.signIn()
        // Login stores the instructor's (unverified) documents; the staff then verify them.
        idleUntil { !signedIn.repository.isVerified() }
        if (verified) RepositoryRealm.getInstance().executeTransaction {
            it.where(VerificationResource::class.java).findAll().forEach { resource -> resource.isVerified = true }
        }
        val ids = names.map { request(instructor.id, it) }
        val list = Robolectric.buildActivity(LearnerRequestListActivity::class.java).setup().get()
        // SwipeRefreshLayout has no public call to start a refresh, so its listener is read from
        // the private mListener field and called directly.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(list.findViewById(R.id.newSwipeContainer), "mListener").onRefresh()
        idleUntil { list.findViewById<RecyclerView>(R.id.newLearnerRecyclerView).adapter!!.itemCount == names.size }
        // ids are in the same order as names.
        return list to ids
    }

    /** Declines the request on [screen] with the second reason of the list, confirmed. */
    private fun decline(screen: Activity): Pair<ShadowActivity.IntentForResult, Activity> {
        screen.findViewById<View>(R.id.declineLessonButton).performClick()
        val started = shadowOf(screen).nextStartedActivityForResult
        val decline = Robolectric.buildActivity(DeclineLearnerActivity_::class.java, started.intent).setup().get()
        val reasons = decline.findViewById<ListView>(R.id.declineListView)
        // Waits for the four reasons to load; item 1 is the second reason, the one checked on the
        // server later.
        idleUntil { reasons.count == 4 }
        reasons.performItemClick(null, 1, 1)
        decline.findViewById<View>(R.id.declineLessonButton).performClick()
        confirm()
        return started to decline
    }

    @Test
    fun acceptingOneRequestAndDecliningAnotherReachTheServer() {
        val (list, ids) = requests(true, "Lara", "Sam")
        val accepting = open(list, "Lara")
        // The seeded request has an availability entry, and the view for it is shown.
        assertEquals(View.VISIBLE, accepting.findViewById<View>(R.id.availabilityView).visibility)
        accepting.findViewById<View>(R.id.acceptLessonButton).performClick()
        confirm()
        idleUntil { accepting.isFinishing }
        // The accepted learner is now among the server's learners.
        assertEquals(listOf("Lara Learner"), firstOf(signedIn.repository.getLearners(true))!!.map { it.fullName })

        val declining = open(list, "Sam")
        val (started, decline) = decline(declining)
        idleUntil { decline.isFinishing }
        // Hands the decline screen's result code back with no data, after which the request screen
        // finishes.
        shadowOf(declining).receiveResult(started.intent, shadowOf(decline).resultCode, null)
        assertEquals(true, declining.isFinishing)
        // The test server's private requests map, keyed by the ids seeded above.
        val requests = ReflectionHelpers.getField<Map<String, JsonObject>>(signedIn.servers.api, "requests")
        assertEquals("accepted", requests[ids[0]]!!["status"].asString)
        assertEquals("I don't cover that area", requests[ids[1]]!!["_reason"].asString)
    }

    @Test
    fun anUnverifiedInstructorAcceptingIsSentToVerification() {
        val (list, _) = requests(false, "Lara")
        val screen = open(list, "Lara")
        screen.findViewById<View>(R.id.acceptLessonButton).performClick()
        // Idling lets the dialog fragment be added; its button is then pressed through
        // onButtonClick.
        shadowOf(Looper.getMainLooper()).idle()
        (screen.supportFragmentManager.findFragmentByTag(FenraniaDialogFragment.DIALOG_TAG) as FenraniaDialogFragment).onButtonClick()
        assertEquals(VerificationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun answeringARequestAnsweredElsewhereShowsTheServersMessage() {
        val (list, ids) = requests(true, "Lara")
        val screen = open(list, "Lara")
        // Declining behind the screen's back means the server refuses both of the screen's
        // answers.
        firstOf(signedIn.repository.declineLearnerRequest(ids[0], "Other"))
        screen.findViewById<View>(R.id.acceptLessonButton).performClick()
        confirm()
        idleUntil { ShadowToast.getTextOfLatestToast() == "This request has already been answered" }
        // Clearing the toasts keeps the second wait from passing on the first toast.
        ShadowToast.reset()
        val (_, decline) = decline(screen)
        idleUntil { ShadowToast.getTextOfLatestToast() == "This request has already been answered" }
        // A refused answer leaves both screens open.
        assertEquals(false, screen.isFinishing || decline.isFinishing)
    }
}
