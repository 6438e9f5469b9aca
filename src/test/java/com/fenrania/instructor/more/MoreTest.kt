/*
 * Checks the More tab's logout, support and help-centre links, and the long-press database copy,
 * under Robolectric with a signed-in app. Host puts a MoreFragment into a bare BaseActivity so the
 * fragment runs as the dashboard hosts it, while the database test uses DashboardActivity itself.
 * Logout confirms through a dialog fragment held by the fragment's child manager, and the test
 * recreates the host while that dialog is open.
 */
package com.fenrania.instructor.more

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.support.v4.app.DialogFragment
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.activities.DashboardActivity
import com.fenrania.instructor.activities.MainActivity
import com.fenrania.testing.SignedIn
import com.zopim.android.sdk.prechat.ZopimChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zendesk.support.guide.HelpCenterActivity
import java.io.File

/** The More tab as the dashboard hosts it: a fragment of a BaseActivity. */
@RunWith(RobolectricTestRunner::class)
class MoreTest {

    /**
     * Adds the fragment only on first creation; after a recreate the fragment manager restores it.
     * commitNow makes its views exist as soon as setup returns.
     */
    class Host : BaseActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(android.R.id.content, MoreFragment()).commitNow()
        }
    }

    @get:Rule
    val signedIn = SignedIn()

    @Test
    fun logoutClearsTheStoredUserAndReturnsToSignIn() {
        signedIn.signIn()
        val screen = Robolectric.buildActivity(Host::class.java).setup()
        screen.get().findViewById<android.view.View>(R.id.logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The screen turns while the dialog shows.
        val host = screen.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if more than one fragment is attached after the recreate.
        val more = host.supportFragmentManager.fragments.single() as MoreFragment
        // The restored dialog is found by its tag in the fragment's child manager, not the
        // activity's.
        val dialog = more.childFragmentManager.findFragmentByTag("FenraniaDialogFragment") as DialogFragment
        dialog.dialog.findViewById<android.view.View>(R.id.button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Confirming finishes the host, clears the stored token and user, and starts MainActivity.
        assertTrue(host.isFinishing)
        assertNull(signedIn.preferences.currentUserAuth)
        assertFalse(signedIn.repository.haveUser())
        assertEquals(MainActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun contactSupportAndTheHelpCentreOpenTheirScreens() {
        signedIn.signIn()
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.findViewById<android.view.View>(R.id.contactSupport).performClick()
        assertEquals(ZopimChatActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        host.findViewById<android.view.View>(R.id.helpCenter).performClick()
        assertEquals(HelpCenterActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLongPressOnLogoutCopiesTheDatabaseOnceStorageIsAllowed() {
        signedIn.signIn()
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java).setup().get()
        // A long press first asks for read access to storage, and no copy exists yet.
        dashboard.findViewById<android.view.View>(R.id.logout).performLongClick()
        val request = shadowOf(dashboard).lastRequestedPermission
        assertEquals(listOf(READ_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        val copy = File(Environment.getExternalStorageDirectory(), "instructor.realm")
        assertFalse(copy.exists())
        // After a denial, no new permission request is made: the last request is the same object.
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED))
        assertSame(request, shadowOf(dashboard).lastRequestedPermission)

        // Once both permissions are granted and the result is replayed, instructor.realm is
        // written to external storage, and its text must contain "Morgan".
        shadowOf(dashboard.application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        dashboard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertTrue(copy.readText().contains("Morgan"))
    }
}
