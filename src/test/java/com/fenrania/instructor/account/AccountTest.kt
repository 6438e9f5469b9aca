/*
 * Drives each account screen in Robolectric against the replacement servers held by the SignedIn
 * rule, then checks what the server or the store holds afterwards. Before every test the local
 * store is emptied and the user signed in again, so each screen starts from the same server user.
 * A test types into fields or presses a menu item or button. It then waits with idleUntil until
 * the screen finishes or a toast shows, and only after that reads the result back through the
 * repository.
 */
package com.fenrania.instructor.account

import android.app.Activity
import android.os.Looper
import android.support.v7.widget.SwitchCompat
import android.widget.EditText
import android.widget.TextView
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.AccountActivity
import com.fenrania.instructor.activities.ChangePasswordActivity_
import com.fenrania.instructor.activities.SettingsActivity
import com.fenrania.instructor.activities.UpdateDetailsActivity_
import com.fenrania.instructor.activities.UpdateVehicleActivity
import com.fenrania.instructor.activities.VerificationActivity
import com.fenrania.instructor.nonFenraniaPopover.NonFenraniaPopoverActivity
import com.fenrania.instructor.repository.models.Login
import com.fenrania.instructor.repository.models.User
import com.fenrania.testing.SignedIn
import com.fenrania.testing.firstOf
import com.fenrania.testing.idleUntil
import com.fenrania.testing.type
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The account screens, each reaching the replacement server. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * The rule is applied to the property's getter, which gives JUnit the public rule it needs in
     * Kotlin; it supplies the repository, servers, context and credentials used below.
     */
    @get:Rule
    val signedIn = SignedIn()

    @Before
    fun signIn() {
        // Deleting everything first means nothing stored by an earlier test is on show when
        // sign-in runs.
        signedIn.repository.deleteAll {}
        signedIn.signIn()
    }

    /**
     * Each assertion on what the server kept goes through this read of the user with false passed,
     * not through the stored copy.
     */
    private fun serverUser(): User = firstOf(signedIn.repository.getUser(false))!!

    @Test
    fun updatesDetails() {
        val activity = Robolectric.buildActivity(UpdateDetailsActivity_::class.java).setup().get()
        // The test types only once the field shows the loaded first name, Alex, so the assertion
        // below checks a change from Alex to Sam.
        idleUntil { activity.findViewById<EditText>(R.id.firstName).text.toString() == "Alex" }
        activity.type(R.id.firstName, "Sam")
        shadowOf(activity).clickMenuItem(R.id.save_learner)
        idleUntil { activity.isFinishing }
        assertEquals("Sam", serverUser().firstName)
    }

    /**
     * Fills the current password and both new-password fields and presses save, returning the
     * screen without waiting, so each caller chooses what to wait for.
     */
    private fun changePassword(new: String, confirmation: String): Activity {
        val activity = Robolectric.buildActivity(ChangePasswordActivity_::class.java).setup().get()
        activity.type(R.id.currentPassword, signedIn.password)
        activity.type(R.id.newPassword, new)
        activity.type(R.id.confirmNewPassowrd, confirmation)
        shadowOf(activity).clickMenuItem(R.id.save_learner)
        return activity
    }

    @Test
    fun changesPassword() {
        val activity = changePassword("new-secret", "new-secret")
        idleUntil { activity.isFinishing }
        // A login that succeeds with the new password shows the change reached the server.
        assertNotNull(firstOf(signedIn.repository.login(Login(signedIn.email, "new-secret"))))
    }

    @Test
    fun differentNewPasswordsShowTheMessageAndSendNothing() {
        val activity = changePassword("new-secret", "other-secret")
        // One idle is used here, not a waiting loop; the snackbar text must already show the
        // mismatch message.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.confirmation_password_not_match),
                activity.findViewById<TextView>(R.id.snackbar_text).text.toString())
        assertFalse(activity.isFinishing)
        // The old password still signs in, so the server password was left as it was.
        assertNotNull(firstOf(signedIn.repository.login(Login(signedIn.email, signedIn.password))))
    }

    @Test
    fun updatesVehicle() {
        val activity = Robolectric.buildActivity(UpdateVehicleActivity::class.java).setup().get()
        // Save starts disabled while the form is empty.
        assertFalse(activity.findViewById<TextView>(R.id.buttonSaveDetails).isEnabled)
        activity.type(R.id.makeAndModel, "Ford Fiesta")
        activity.findViewById<TextView>(R.id.buttonSaveDetails).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.update_vehicle_saved) }
        val user = serverUser()
        // With only make and model typed, the server keeps them as the manual car and sets the
        // transmission to manual.
        assertEquals("Ford Fiesta", user.metadata!!.car!!.manual)
        assertEquals("manual", user.transmission)
    }

    @Test
    fun aUserWithoutMetadataSavesAVehicle() {
        // The stored user's metadata is cleared straight in Realm, so the screen starts from a
        // user with no car record at all.
        Realm.getDefaultInstance().executeTransaction { it.where(User::class.java).findFirst()!!.metadata = null }
        val activity = Robolectric.buildActivity(UpdateVehicleActivity::class.java).setup().get()
        activity.type(R.id.makeAndModel, "Ford Fiesta")
        activity.findViewById<TextView>(R.id.buttonSaveDetails).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.update_vehicle_saved) }
        assertEquals("Ford Fiesta", serverUser().metadata!!.car!!.manual)
    }

    @Test
    fun changesNotificationSettingsFromMarketingCommunications() {
        val account = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        account.findViewById<TextView>(R.id.marketingCommunications).performClick()
        val settings = shadowOf(account).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, settings).setup().get()
        val sms = activity.findViewById<SwitchCompat>(R.id.smsToggle)
        idleUntil { sms.isChecked }
        sms.performClick()
        // The user the server returns is stored, and the screen shown again from it. (The server is
        // read only after that: reading it stores its user too, and one read before the change
        // would show the screen the old values again.)
        idleUntil { firstOf(signedIn.repository.getUser())!!.metadata?.notificationPreferences?.sms == false }
        // On the server only sms changed; email is still on.
        assertEquals(false, serverUser().metadata!!.notificationPreferences!!.sms)
        assertEquals(true, serverUser().metadata!!.notificationPreferences!!.email)
        activity.findViewById<SwitchCompat>(R.id.notificationsToggle).performClick()
        idleUntil { firstOf(signedIn.repository.getUser())!!.metadata?.notificationPreferences?.push == false }
        // After the notifications switch the stored preferences read sms off, email on, push off,
        // so the earlier sms change held.
        val stored = firstOf(signedIn.repository.getUser())!!.metadata!!.notificationPreferences!!
        assertEquals(listOf(false, true, false), listOf(stored.sms, stored.email, stored.push))
        // The sms switch, read again after the refresh, still shows off.
        assertFalse(activity.findViewById<SwitchCompat>(R.id.smsToggle).isChecked)
    }

    @Test
    fun savesBankDetails() {
        val activity = Robolectric.buildActivity(BankDetailsActivity::class.java).setup().get()
        activity.type(R.id.accountName, "Alex Morgan")
        activity.type(R.id.sortCode, "12-34-56")
        activity.type(R.id.accountNumber, "12345678")
        activity.findViewById<TextView>(R.id.buttonSaveDetails).performClick()
        idleUntil { activity.isFinishing }
        // Only the last four digits of 12345678 come back, 5678.
        assertEquals("5678", firstOf(signedIn.repository.getBankAccounts(true))!!.first().last4)
    }

    @Test
    fun requestsACallback() {
        val activity = Robolectric.buildActivity(NonFenraniaPopoverActivity::class.java).setup().get()
        activity.findViewById<TextView>(R.id.requestCallbackButton).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.request_callback_success) }
        // The request leaves a message of kind callback at the end of the API server's outbox.
        assertEquals("callback", signedIn.servers.api.outbox().last().get("kind").asString)
    }

    @Test
    fun theAccountScreenFlagsUnverifiedDocumentsAndOpensVerification() {
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val verification = activity.findViewById<TextView>(R.id.verificationDetails)
        // Index 2 of compoundDrawables is the right-hand drawable; its presence is the flag
        // checked for documents not yet verified.
        assertNotNull(verification.compoundDrawables[2])
        verification.performClick()
        assertEquals(VerificationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
