package com.fenrania.instructor.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.batch.android.Batch
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.testing.firstOf
import com.fenrania.testing.idleUntil
import com.fenrania.instructor.learners.details.LearnerDetailsActivity
import com.fenrania.instructor.learners.learnerRequests.LearnerRequestListActivity
import com.fenrania.testing.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @get:Rule
    val signedIn = SignedIn()

    /** The host resolves the link through the manifest's filters and starts the screen it names. */
    private fun open(link: String): Activity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // resolveActivity gives null when no filter takes the link, and the !! then fails the
        // test.
        val target = signedIn.context.packageManager.resolveActivity(intent, 0)!!.activityInfo
        val type = Class.forName(target.name).asSubclass(Activity::class.java)
        // The intent gets an explicit component, so Robolectric builds the same screen that
        // resolution chose.
        return Robolectric.buildActivity(type, intent.setClassName(target.packageName, target.name)).setup().get()
    }

    @Test
    fun learnerLinkOpensTheDashboardOnThatLearnerAndRegistersForPush() {
        val user = signedIn.signIn()

        val dashboard = shadowOf(open("fenrania://deeplink/learner/42") as DashboardActivity)

        // The host keeps started screens as a stack: the learner's details sit over the requests.
        val details = dashboard.nextStartedActivity
        assertEquals(LearnerDetailsActivity::class.java.name, details.component!!.className)
        assertEquals("42", details.getStringExtra("LEARNER_ID"))
        // Each read of nextStartedActivity takes one more started screen; this second one is the
        // learner requests list.
        assertEquals(LearnerRequestListActivity::class.java.name, dashboard.nextStartedActivity.component!!.className)
        // Opening the link also registers the signed-in user's id with Batch as the push
        // identifier.
        assertEquals(user.id, Batch.User.getIdentifier(signedIn.context))
    }

    @Test
    fun lessonLinkOpensThatLesson() {
        signedIn.signIn()
        // Inviting the contact gives back one new learner id; the lesson below is booked for that
        // learner on the server.
        val learnerId = firstOf(signedIn.repository.inviteNewLearner(listOf(Contact("Sam Taylor", phone = "07700900123"))))!!.learnerIds!!.single()
        val lesson = firstOf(signedIn.repository.createLesson(CreateLessonRequest(learnerId, "2030-05-01T10:00:00.000Z",
                "Home", true, Geo(latitude = 51.5, longitude = -0.1), 1.0)))!!
        // Learners and lessons are refreshed from the server into the store before the link is
        // opened.
        firstOf(signedIn.repository.getLearners(true))
        firstOf(signedIn.repository.getLessons(true))

        val activity = open("fenrania://deeplink/lessons/${lesson.id}") as LessonActivity

        // The name view is polled until it holds non-blank text, which must be the invited
        // learner's name.
        assertEquals("Sam Taylor", idleUntil { activity.findViewById<TextView>(R.id.tvName).text.trim().toString().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun accountLinkOpensTheNamedAccountScreen() {
        signedIn.signIn()

        val dashboard = shadowOf(open("fenrania://deeplink/account/verification") as DashboardActivity)

        assertEquals(VerificationActivity::class.java.name, dashboard.nextStartedActivity.component!!.className)
    }
}
