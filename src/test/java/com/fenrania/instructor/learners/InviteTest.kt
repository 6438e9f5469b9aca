/*
 * Drives the invite flows of the learners tab as a user would. The dashboard is built after
 * signing in, and each screen it starts for a result is built from that intent, acted on and its
 * result handed back, which lets the dashboard go on to the next screen. Contacts is registered as
 * the contacts provider, so the picker finds two people. Server replies reach the main looper from
 * other threads, so the tests poll it instead of idling once.
 */
package com.fenrania.instructor.learners

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.support.design.widget.TextInputLayout
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.DashboardActivity
import com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivity
import com.fenrania.testing.SignedIn
import com.fenrania.testing.firstOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Inviting learners from the learners tab of the dashboard, as a user picks and confirms them. */
@RunWith(RobolectricTestRunner::class)
class InviteTest {
    @get:Rule val signedIn = SignedIn()

    /** The device's address book: two people with mobile numbers. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        // The three values of each row fill the caller's projection columns in order, so the query
        // must ask for exactly three columns or addRow throws; any URI but the phone one gets an
        // empty cursor.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(projection).apply {
                if (uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI) {
                    addRow(arrayOf<Any>(1L, "Lara Learner", "07400 123456"))
                    addRow(arrayOf<Any>(2L, "Sam Student", "07400 654321"))
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }


    private fun dashboard(): DashboardActivity {
        signedIn.signIn()
        return Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
    }

    /**
     * Both !! fail the test at once if, after setup, the learners fragment is not added or has no
     * view.
     */
    private fun learnersTab(dashboard: DashboardActivity): View =
        dashboard.supportFragmentManager.findFragmentByTag(LearnersFragment.TAG)!!.view!!

    /** Starts the screen the dashboard asked for, lets [act] finish it, and hands its result back. */
    private fun <T : Activity> answer(dashboard: DashboardActivity, type: Class<T>, act: (T) -> Unit) {
        // Popping the started request and checking its class makes the test fail if the dashboard
        // opened any other screen.
        val started = shadowOf(dashboard).nextStartedActivityForResult
        assertEquals(type.name, started.intent.component!!.className)
        val screen = Robolectric.buildActivity(type, started.intent).setup().get()
        act(screen)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
        // The result goes back with the intent that started the screen, so the shadow can match it
        // to the dashboard's request code.
        shadowOf(dashboard).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun click(activity: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(id).performClick()
    }

    @Test
    fun invitingTwoContactsCreatesThemOnTheServer() {
        // Registered before the dashboard is built, so every contacts query in this test reaches
        // it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(signedIn.context).grantPermissions(Manifest.permission.READ_CONTACTS)
        val dashboard = dashboard()
        learnersTab(dashboard).findViewById<View>(R.id.textView8).performClick()
        // The picker's content root holds the list and then the confirm button; checking rows 0
        // and 1 selects both contacts.
        answer(dashboard, com.wafflecopter.multicontactpicker.MultiContactPickerActivity::class.java) { picker ->
            val list = (picker.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
            (list.getChildAt(0) as ListView).apply { setItemChecked(0, true); setItemChecked(1, true) }
            (list.getChildAt(1) as Button).performClick()
        }
        answer(dashboard, com.fenrania.instructor.inviteLearner.InviteLearnerConfirmDialogActivity::class.java) {
            click(it, R.id.okButton)
        }
        // The count in the toast matches the two contacts checked in the picker.
        idleUntil { ShadowToast.getTextOfLatestToast() == "2 learners invited" }
        // Trimming and sorting make the check independent of spacing around names and of the order
        // in which the server lists them.
        val names = firstOf(signedIn.repository.getLearners(true))!!.map { it.fullName.trim() }
        assertEquals(listOf("Lara Learner", "Sam Student"), names.sorted())
    }

    @Test
    fun invitingANewContactOffersTheSmsText() {
        val dashboard = dashboard()
        (learnersTab(dashboard).findViewById<View>(R.id.textView8).parent as ViewGroup).getChildAt(0).performClick()
        // The form is opened by the first sibling of the view that opens the picker.
        answer(dashboard, NewLearnerDialogActivity::class.java) {
            it.findViewById<EditText>(R.id.firstName).setText("Sam")
            it.findViewById<EditText>(R.id.phone).setText("07400 654321")
            click(it, R.id.buttonSignIn)
        }
        answer(dashboard, com.fenrania.instructor.inviteLearner.InviteLearnerConfirmDialogActivity::class.java) {
            click(it, R.id.okButton)
        }
        // Runs up to 2000 rounds of idling and 5 ms sleeps, about ten seconds, popping each
        // started intent; intents of other screens are dropped, and first throws if the SMS screen
        // never starts.
        val sms = (0 until 2000).asSequence().mapNotNull {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5); shadowOf(dashboard).nextStartedActivity
        }.first { it.component!!.className.endsWith("InviteLearnerSMSDialogActivity") }
        val popup = Robolectric.buildActivity(com.fenrania.instructor.inviteLearner.InviteLearnerSMSDialogActivity::class.java, sms).setup().get()
        click(popup, R.id.okButton)
        // OK on the SMS screen starts a chooser whose EXTRA_INTENT holds the message to send.
        val chooser = shadowOf(popup).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The greeting uses the first name typed into the form.
        assertEquals("Hi Sam, it's Alex. I use Fenrania to book our lessons: download the app to see them.",
            chooser.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun invitingWithAnEmptyNameShowsTheMessage() {
        val screen = Robolectric.buildActivity(NewLearnerDialogActivity::class.java).setup().get()
        click(screen, R.id.buttonSignIn)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("firstName cannot be empty", screen.findViewById<TextInputLayout>(R.id.firstNameLayout).error)
        assertTrue(!screen.isFinishing)
    }
}
