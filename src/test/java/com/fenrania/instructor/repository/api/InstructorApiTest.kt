/*
 * Runs the repository against the test instructor API through the SignedIn rule. Logging in stores
 * the token and user id in preferences, and later calls carry the token. Learners and lessons
 * created through the repository come back in the server's lists, and a server error message
 * reaches the app's error handler and shows as a toast.
 */
package com.fenrania.instructor.repository.api

import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.testing.SignedIn
import com.fenrania.testing.firstOf
import com.fenrania.instructor.error.ErrorHandler
import com.fenrania.instructor.error.runtime.ActivityLifecycleExceptionWatcher
import com.fenrania.instructor.error.runtime.RuntimeExceptionNavigator
import com.fenrania.instructor.navigator.IntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException

/** The repository against the replacement instructor API, through Api.getApi as the app builds it. */
@RunWith(RobolectricTestRunner::class)
class InstructorApiTest {

    @get:Rule
    val app = SignedIn()

    @Test
    fun loginStoresTheTokenAndSendsItOnTheNextCall() {
        val user = app.signIn()

        // Sign-in returns a token, and preferences hold that same token and the user's id.
        assertNotNull(user.authToken)
        assertEquals(user.authToken, app.preferences.currentUserAuth)
        assertEquals(user.id, app.preferences.currentUserId)
        // The account answers 401 without the stored token.
        assertEquals(app.email, firstOf(app.repository.getUser(false))!!.email)
    }

    @Test
    fun createdLearnersAndLessonsAreListedNext() {
        val user = app.signIn()
        // The contact's two name parts come back as the full name "Sam Lee". The invite answers
        // with a message and exactly one learner id.
        val invite = firstOf(app.repository.inviteNewLearner(listOf(Contact("Sam", "Lee", "07700900123"))))!!
        assertEquals("1 learner invited", invite.message)
        val learnerId = invite.learnerIds!!.single()

        // Invites are not stored by the app: only the server's list can hold this learner.
        val learner = firstOf(app.repository.getLearners(true))!!.single { it.id == learnerId }
        assertEquals("Sam Lee", learner.fullName)
        assertEquals(user.id, learner.instructorId)

        val created = firstOf(app.repository.createLesson(
            CreateLessonRequest(learnerId, "2030-05-01T10:00:00.000Z", "Home", true, Geo(latitude = 51.5, longitude = -0.1), 1.5)))!!
        val listed = firstOf(app.repository.getLessons(true))!!.single { it.id == created.id }
        // Refreshing lessons records a last-update date in preferences. The end date is the 10:00
        // start plus the 1.5 hour duration, giving 11:30.
        assertNotEquals("", app.preferences.lastLessonUpdateDate)
        assertEquals(learnerId, listed.learnerId)
        assertEquals("2030-05-01T11:30:00.000Z", listed.endDate)
        assertEquals(51.5, listed.geo!!.latitude!!, 0.0)
        assertTrue(listed.isPending)
    }

    @Test
    fun theServersErrorMessageReachesTheApp() {
        app.signIn()
        try {
            // A wrong current password makes the call throw HttpException; reaching fail means the
            // server accepted it.
            firstOf(app.repository.updatePassword("not-my-password", "new-password"))
            fail("the wrong current password was accepted")
        } catch (e: HttpException) {
            // The app's handler shows the server's message as a toast.
            val context = RuntimeEnvironment.getApplication()
            // The handler is built from the same parts as the app's, and the toast it shows must
            // be the server's message for this error.
            ErrorHandler(ActivityLifecycleExceptionWatcher(), RuntimeExceptionNavigator(context, IntentFactory()), context).handleException(e)
            assertEquals("The current password is incorrect", ShadowToast.getTextOfLatestToast())
        }
    }
}
