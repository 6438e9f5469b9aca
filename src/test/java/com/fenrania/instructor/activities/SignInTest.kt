/*
 * Checks the signed-out start of the app against freshly started replacement servers: where the
 * launcher sends a user with nothing stored, and sign-in by password, by a mailed link and with a
 * wrong password. Each test begins with one server user made from the email and password above,
 * both API singletons reset, and the preferences and the Realm store emptied, so no earlier
 * sign-in carries over. Screens are built by hand, and the screen each one starts is read from its
 * shadow through waitFor.
 */
package com.fenrania.instructor.activities

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.RepositoryRealm
import com.fenrania.instructor.repository.api.Api
import com.fenrania.instructor.repository.api.ApiSerializeNulls
import com.fenrania.stubserver.StubServers
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The start: the launcher routes by the stored user, and sign-in by password or magic link.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private lateinit var servers: StubServers
    private val email = "ann@example.com"
    private val password = "a-good-password"

    @Before
    fun startServers() {
        servers = StubServers.start()
        // Both API singletons are reset, so none built in an earlier test, against servers since
        // stopped, is used again.
        Api.clearInstance()
        ApiSerializeNulls.setINSTANCE(null)
        servers.api.createUser(JsonObject().apply {
            addProperty("email", email)
            addProperty("password", password)
            addProperty("firstName", "Ann")
            addProperty("lastName", "Lee")
        })
        // The app starts signed out, with nothing stored from an earlier test.
        PreferencesHelper(RuntimeEnvironment.getApplication()).clear()
        RepositoryRealm.getInstance().executeTransaction { it.deleteAll() }
    }

    @After
    fun stopServers() = servers.stop()

    /**
     * Idles the main looper and polls what every 20 ms for up to 20 seconds, returning the first
     * non-null value, or null once time runs out; the sleep lets other threads run between polls.
     */
    private fun <T> waitFor(what: () -> T?): T? {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun launch(intent: Intent) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * Gives null when no screen is started within the wait, and the caller's assertEquals then
     * fails against that null.
     */
    private fun nextScreen(activity: android.app.Activity) = waitFor { shadowOf(activity).nextStartedActivity }?.component?.className

    private lateinit var screens: OnboardingScreensActivity

    /**
     * The sign-in form shows in the onboarding screens after their sign-in button is pressed; the
     * screen is kept in screens so the tests can read its shadow.
     */
    private fun openSignInForm(): android.view.View {
        screens = Robolectric.buildActivity(OnboardingScreensActivity::class.java).setup().get()
        screens.findViewById<Button>(R.id.buttonSignIn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return screens.findViewById(R.id.fragmentSignIn)
    }

    @Test
    fun withNoStoredUserTheLauncherShowsSignIn() {
        val main = launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER))
        assertEquals(OnboardingScreensActivity::class.java.name, nextScreen(main))
    }

    @Test
    fun signingInStoresTheTokenAndRoutesOn() {
        val form = openSignInForm()
        form.findViewById<EditText>(R.id.input_email).setText(email)
        form.findViewById<EditText>(R.id.input_password).setText(password)
        form.findViewById<Button>(R.id.buttonSignIn).performClick()

        // A new instructor has not started verification, so onboarding follows.
        assertEquals(OnboardingActivity::class.java.name, nextScreen(screens))
        // A stored auth value marks a successful sign-in; the wrong-password test expects none.
        assertNotNull(PreferencesHelper(screens).currentUserAuth)
    }

    @Test
    fun forgottenPasswordMailsALinkThatSignsIn() {
        val form = openSignInForm()
        form.findViewById<EditText>(R.id.input_email).setText(email)
        form.findViewById<Button>(R.id.buttonForgotPassword).performClick()
        // The reset mail is the last outbox message of kind mail, and its text is the link itself.
        val link = waitFor { servers.api.outbox().lastOrNull { it["kind"].asString == "mail" } }!!["text"].asString

        // The host hands the mailed link to the screen whose filter takes it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        // Resolution goes through the manifest, and MainActivity's filter must be the one that
        // takes the link.
        assertEquals(MainActivity::class.java.name, screens.packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
        val main = launch(intent)
        // MainActivity.continueWithFlow sends everyone but a verified instructor with no bank
        // account to the dashboard.
        assertEquals(DashboardActivity::class.java.name, nextScreen(main))
        // Following the link alone stores the auth value, with no password typed.
        assertNotNull(PreferencesHelper(main).currentUserAuth)
    }

    @Test
    fun aWrongPasswordKeepsTheFormAndSaysSo() {
        val form = openSignInForm()
        form.findViewById<EditText>(R.id.input_email).setText(email)
        form.findViewById<EditText>(R.id.input_password).setText("wrong")
        form.findViewById<Button>(R.id.buttonSignIn).performClick()

        // Any toast will do; after it, no screen may have been started and no auth value stored.
        assertNotNull(waitFor { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(screens).nextStartedActivity)
        assertNull(PreferencesHelper(screens).currentUserAuth)
    }
}
