/*
 * Drives sign-up end to end under Robolectric: it fills in and submits the profile form, then
 * checks that the next screen is the learner-invite onboarding and that logging in returns the
 * typed first name. It then confirms a contact invite and checks that the dashboard opens and the
 * server lists the learner. The SignedIn rule supplies the repository and the email and password.
 * The same credentials are typed into the form and later used to log in, so the two must stay in
 * step.
 */
package com.fenrania.instructor.createProfile

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.CreateProfileActivity
import com.fenrania.instructor.activities.DashboardActivity
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.Login
import com.fenrania.testing.SignedIn
import com.fenrania.testing.firstOf
import com.fenrania.testing.idleUntil
import com.fenrania.testing.type
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up: the profile form, then inviting learners from the onboarding screen. */
@RunWith(RobolectricTestRunner::class)
class CreateProfileTest {

    @get:Rule
    val servers = SignedIn()



    @Test
    fun createsAProfileThenInvitesALearner() {
        val form = Robolectric.buildActivity(CreateProfileActivity::class.java).setup().get()
        form.type(R.id.editTextFirstName, "Alex")
        form.type(R.id.editTextLastName, "Morgan")
        form.type(R.id.editTextPhone, "07400123456")
        form.type(R.id.editTextEmail, servers.email)
        form.type(R.id.editTextPostcode, "SW1A 1AA")
        form.type(R.id.editTextPassword, servers.password)
        // Runs any work that typing posted to the main looper before the submit button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        form.findViewById<TextView>(R.id.button2).performClick()

        // The next screen starts only after the submit is handled, so the test waits until a
        // started activity is recorded instead of reading it once.
        val next = idleUntil { shadowOf(form).nextStartedActivity }
        assertEquals(InviteNewLearnersOnboardingActivity::class.java.name, next.component!!.className)
        // Logging in again through the repository shows the profile reached the server, not just
        // the form.
        assertEquals("Alex", firstOf(servers.repository.login(Login(servers.email, servers.password)))!!.firstName)

        // Built from the intent the form started, so the onboarding screen receives whatever
        // extras the form passed on.
        val onboarding = Robolectric.buildActivity(InviteNewLearnersOnboardingActivity::class.java, next).setup().get()
        val contacts = arrayListOf(Contact("Lara", "Learner", "07700900456"))
        onboarding.navigator.showInviteContactsConfirmationDialog(contacts)
        // The navigator opens a confirmation screen. The test answers it itself below, so no
        // confirmation activity is ever built.
        val confirmation = shadowOf(onboarding).nextStartedActivity
        // Fakes the user confirming by returning RESULT_OK with the same contacts under the
        // "contacts" key. The test then expects the onboarding screen to invite them and move on
        // to the dashboard.
        shadowOf(onboarding).receiveResult(confirmation, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("contacts", contacts))

        val dashboard = idleUntil { shadowOf(onboarding).nextStartedActivity }
        assertEquals(DashboardActivity::class.java.name, dashboard.component!!.className)
        // Checks that the invited contact now comes back from the server as the only learner.
        assertEquals(listOf("Lara"), firstOf(servers.repository.getLearners(true))!!.map { it.firstName })
    }
}
