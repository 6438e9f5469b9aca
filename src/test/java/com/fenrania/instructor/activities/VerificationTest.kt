/*
 * Checks document verification for a signed-in instructor: re-uploading a document from its detail
 * screen, the onboarding steps that upload licence, badge and profile photo, and the verified path
 * through bank details and terms to the dashboard. Each test empties the store and signs in first.
 * Camera and gallery answers are given with receiveResult on the intent the screen started, using
 * small generated bitmaps as the pictures. Progress is judged by the named document's status on
 * the server turning pending.
 */
package com.fenrania.instructor.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.support.v7.widget.RecyclerView
import android.view.View
import com.fenrania.instructor.R
import com.fenrania.instructor.fragments.OnboardingFragment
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

/** The verification list and the re-upload of a document from its detail screen. */
@RunWith(RobolectricTestRunner::class)
class VerificationTest {

    @get:Rule
    val signedIn = SignedIn()


    /**
     * Reads the server's user and gives the status of the one resource with that name; single
     * throws when none or more than one match.
     */
    private fun serverStatus(name: String) = firstOf(signedIn.repository.getUser(false))!!
            .instructorVerification!!.resources.single { it.name == name }.status

    @Test
    fun reuploadsADocument() {
        signedIn.repository.deleteAll {}
        signedIn.signIn()
        // The camera permission is granted before any screen asks for it.
        shadowOf(signedIn.context).grantPermissions(Manifest.permission.CAMERA)
        val list = Robolectric.buildActivity(VerificationActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.list)
        // Three rows are expected; the first is the licence, as the extra checked below shows.
        idleUntil { rows.childCount == 3 }
        rows.getChildAt(0).performClick()

        val detailIntent = shadowOf(list).nextStartedActivity
        assertEquals("licence", detailIntent.getStringExtra(VerificationActivity.EXTRA_RESOURCE_ID))
        val detail = Robolectric.buildActivity(VerificationDetailActivity::class.java, detailIntent).setup().get()
        detail.findViewById<View>(R.id.updateButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        detail.findViewById<View>(R.id.takePhoto).performClick()

        // The photo button starts the camera for a result, and that intent is the one answered.
        val capture = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The capture result carries the picture as a bitmap in the data extra, here 4 by 4
        // pixels.
        shadowOf(detail).receiveResult(capture, Activity.RESULT_OK, Intent().putExtra("data", picture))

        idleUntil { serverStatus("licence") == "pending" }
        // Once the upload ends, the update fragment is gone from the container.
        idleUntil { detail.supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null }
    }

    @Test
    fun onboardingUploadsLicenceBadgeAndACroppedProfilePhotoThenOpensTheDashboard() {
        signedIn.repository.deleteAll {}
        signedIn.signIn()
        shadowOf(signedIn.context).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Waits until the fragment now in the container shows the view with that id, and returns
        // the view so it can be clicked.
        fun step(id: Int) = idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.view?.findViewById<View>(id) }
        fun photograph() {
            step(R.id.takePhoto).performClick()
            val capture = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
            shadowOf(activity).receiveResult(capture, Activity.RESULT_OK,
                    Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        }
        // Licence first, then badge; the next step is used only after the server shows the
        // previous document pending.
        step(R.id.button).performClick()
        photograph()
        idleUntil { serverStatus("licence") == "pending" }
        step(R.id.button).performClick()
        photograph()
        idleUntil { serverStatus("badge") == "pending" }

        step(R.id.choosePhoto).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        val picked = Uri.parse("content://media/external/images/7")
        // A 6 by 4 JPEG is registered as the content behind the picked uri, so the app can open
        // and decode it.
        val jpeg = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity.contentResolver).registerInputStream(picked, jpeg.toByteArray().inputStream())
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        // Waiting for the cancel button makes sure the crop step is on screen before its main
        // button confirms it.
        step(R.id.buttonCancel)
        step(R.id.button).performClick()
        idleUntil { serverStatus("profile") == "pending" }

        // The steps end back on an OnboardingFragment, whose button opens the dashboard.
        idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is OnboardingFragment }
        step(R.id.button).performClick()
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVerifiedInstructorSavesBankDetailsAcceptsTheTermsAndReachesTheDashboard() {
        signedIn.repository.deleteAll {}
        signedIn.signIn()
        val activity = Robolectric.buildActivity(VerifiedActivity::class.java).setup().get()
        // Gives the view of the fragment in the onboarding container, waiting until there is one.
        fun step() = idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fragmentOnboarding)?.view }
        step().findViewById<View>(R.id.button).performClick()

        idleUntil { step().findViewById<View>(R.id.accountName) }
        activity.type(R.id.accountName, "Alex Morgan")
        activity.type(R.id.sortCode, "123456")
        activity.type(R.id.accountNumber, "12345678")
        step().findViewById<View>(R.id.buttonSaveDetails).performClick()

        // The terms web view and then the screen holding body2 are each waited for before their
        // button is pressed.
        idleUntil { step().findViewById<View>(R.id.webview) }.let { step().findViewById<View>(R.id.button).performClick() }
        idleUntil { step().findViewById<View>(R.id.body2) }.let { step().findViewById<View>(R.id.button).performClick() }

        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // single also checks that exactly one bank account was saved, ending in 5678.
        assertEquals("5678", firstOf(signedIn.repository.getBankAccounts(true))!!.single().last4)
    }
}
