/*
 * Starts screens, web pages and outside apps on behalf of the one activity it was given. Most
 * intents come from IntentFactory or its extension functions, and a few screens use their own
 * intent builders or third-party launchers. Screens whose answer matters are started for result
 * with a request code, so the owning activity's onActivityResult can tell them apart. Methods that
 * replace the whole back stack go through startInNewTask, which also ends the current activity.
 */
package com.fenrania.instructor.navigator

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.fenrania.instructor.R
import com.fenrania.instructor.account.BankDetailsActivity
import com.fenrania.instructor.activities.AccountActivity
import com.fenrania.instructor.activities.createCancelLessonActivity
import com.fenrania.instructor.activities.ChangeLessonActivity_
import com.fenrania.instructor.activities.ChangePasswordActivity_
import com.fenrania.instructor.activities.CreateProfileActivity
import com.fenrania.instructor.activities.DashboardActivity
import com.fenrania.instructor.activities.DrivingTestActivity
import com.fenrania.instructor.activities.MainActivity
import com.fenrania.instructor.activities.OnboardingScreensActivity
import com.fenrania.instructor.activities.PendingLearnersActivity_
import com.fenrania.instructor.activities.TestLocationActivity
import com.fenrania.instructor.activities.UpdateDetailsActivity_
import com.fenrania.instructor.activities.UpdateVehicleActivity
import com.fenrania.instructor.activities.VerificationActivity
import com.fenrania.instructor.activities.VerifiedActivity
import com.fenrania.instructor.activities.createCreateDrivingTestActivity
import com.fenrania.instructor.activities.createCreateLessonActivity
import com.fenrania.instructor.activities.createLessonActivity
import com.fenrania.instructor.activities.createLessonLocationActivity
import com.fenrania.instructor.activities.createSettingsActivity
import com.fenrania.instructor.addPayment.createAddPaymentActivity
import com.fenrania.instructor.calendar.notify.createNotifyLearnersDialogActivityIntent
import com.fenrania.instructor.createProfile.InviteNewLearnersOnboardingActivity
import com.fenrania.instructor.dashboard.content.details.createArticleDetailsActivity
import com.fenrania.instructor.inviteLearner.createInviteLearnerConfirmDialogActivity
import com.fenrania.instructor.inviteLearner.createInviteLearnerSMSDialogActivity
import com.fenrania.instructor.earnings.EarningsActivity
import com.fenrania.instructor.learners.details.createLearnerDetails
import com.fenrania.instructor.learners.details.createLearnerLessonsActivity
import com.fenrania.instructor.marketplace.MarketplaceActivity
import com.fenrania.instructor.nonFenraniaPopover.NonFenraniaPopoverActivity
import com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivity
import com.fenrania.instructor.learners.learnerRequests.LearnerRequestListActivity
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.RouteLocation
import com.fenrania.instructor.tracking.createTrackLessonActivity
import com.fenrania.marketplace.createMarketOfferDetailsActivity
import com.wafflecopter.multicontactpicker.MultiContactPicker
import com.zopim.android.sdk.prechat.ZopimChatActivity
import zendesk.support.guide.HelpCenterActivity
import java.util.ArrayList
import java.util.Date

/**
 * Opens the app's screens from one activity, so that their results come back to it.
 */
class Navigator(private val activity: Activity, private val intentFactory: IntentFactory) {

    /**
     * Closes the owning activity without setting a result.
     */
    fun backToPreviousActivity() = activity.finish()

    fun finishWithResults(data: Intent? = null) {
        // Any non-null data gives RESULT_OK. Calling with no argument reports RESULT_CANCELED with
        // no data, so an opener that checks for RESULT_OK does nothing.
        activity.setResult(if (data != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
        activity.finish()
    }

    /**
     * A verified Fenrania instructor with no bank account goes on to the bank details; everyone
     * else to the onboarding screens with sign-in.
     */
    @JvmOverloads
    fun showSignIn(verifiedWithoutBankAccount: Boolean = false) {
        // true starts VerifiedActivity, while false or no argument starts
        // OnboardingScreensActivity. @JvmOverloads lets Java callers leave the flag out.
        val screen = if (verifiedWithoutBankAccount) VerifiedActivity::class.java else OnboardingScreensActivity::class.java
        activity.startActivity(intentFactory.create(activity, screen))
        // The current activity finishes, so back from the new screen does not return to it.
        activity.finish()
    }

    fun showDashboard() {
        // The dashboard becomes the only screen of a fresh task, so back from it leaves the app.
        startInNewTask(DashboardActivity::class.java)
    }

    fun restartApplication() {
        // Relaunches from MainActivity with the task cleared, dropping every screen opened before.
        startInNewTask(MainActivity::class.java)
    }

    fun openCreateProfileActivity() = start(CreateProfileActivity::class.java)

    fun openInviteNewLearnersOnboardingActivity() {
        // Invite onboarding also clears the task and ends the current activity.
        startInNewTask(InviteNewLearnersOnboardingActivity::class.java)
    }

    fun openAccountActivity() = start(AccountActivity::class.java)

    /**
     * This screen and the other underscore-named ones start through their own intent builders, not
     * through the injected IntentFactory.
     */
    fun openUpdateDetailsActivity() = UpdateDetailsActivity_.intent(activity).start()

    fun openUpdatePasswordActivity() = ChangePasswordActivity_.intent(activity).start()

    fun openUpdateVehicleActivity() = start(UpdateVehicleActivity::class.java)

    fun openVerificationActivity() = start(VerificationActivity::class.java)

    fun showSettings() = activity.startActivity(intentFactory.createSettingsActivity(activity))

    /**
     * Hands the URI to whichever app handles ACTION_VIEW. If none is installed, startActivity
     * throws ActivityNotFoundException.
     */
    fun openWebPage(uri: Uri) = activity.startActivity(Intent(Intent.ACTION_VIEW, uri))

    /**
     * The three policy pages take their addresses from string resources, so the addresses change
     * with the resources, not the code.
     */
    fun openTermsAndConditions() = openWebPage(Uri.parse(activity.getString(R.string.terms_url)))

    fun openPrivacyPolicy() = openWebPage(Uri.parse(activity.getString(R.string.privacy_url)))

    fun openControllerAgreement() = openWebPage(Uri.parse(activity.getString(R.string.controller_agreement_url)))

    fun openUpdatePaymentActivity() = start(BankDetailsActivity::class.java)

    fun showNonFenraniaPopoverActivity() = start(NonFenraniaPopoverActivity::class.java)

    fun showEearningsActivity() = start(EarningsActivity::class.java)

    fun openMarketplaceActivity() = start(MarketplaceActivity::class.java)

    /**
     * Offer details use the marketplace package's own IntentFactory, a new instance on each call,
     * instead of the injected one.
     */
    fun openMarketplaceOfferActivity(offerId: String) =
            activity.startActivity(com.fenrania.marketplace.utils.IntentFactory().createMarketOfferDetailsActivity(activity, offerId = offerId))

    /**
     * The picked contacts come back to onActivityResult under CONTACT_PICKER_REQUEST_CODE.
     */
    fun openMultiContatcPicker() = MultiContactPicker.Builder(activity).showPickerForResult(CONTACT_PICKER_REQUEST_CODE)

    /**
     * The new-learner dialog answers under the request code that NewLearnerDialogActivity
     * declares, not one from this companion object.
     */
    fun openAddNewLearnerDialog() = activity.startActivityForResult(
            intentFactory.create(activity, NewLearnerDialogActivity::class.java), NewLearnerDialogActivity.REQUEST_CODE)

    fun showInviteContactsConfirmationDialog(contacts: ArrayList<Contact>) = activity.startActivityForResult(
            intentFactory.createInviteLearnerConfirmDialogActivity(activity, contacts), INVITE_CONFIRMATION_REQUEST_CODE)

    fun showLearnerInvitedPopup(learnerId: String) =
            activity.startActivity(intentFactory.createInviteLearnerSMSDialogActivity(activity, learnerId))

    /**
     * Wraps a plain-text send in a chooser with no title.
     */
    fun showSendOptions(text: String) = activity.startActivity(Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))

    fun showNewLearnersActivity() = start(LearnerRequestListActivity::class.java)

    fun showPendingLearnersActivity() = PendingLearnersActivity_.intent(activity).start()

    /**
     * Learner details, a lesson and both lesson lists all use DETAILS_REQUEST_CODE, so a result's
     * request code alone does not say which of them answered.
     */
    fun showLearnerDetailsActivity(learnerId: String) =
            activity.startActivityForResult(intentFactory.createLearnerDetails(activity, learnerId), DETAILS_REQUEST_CODE)

    /**
     * tag may be null and is passed on to the lesson intent as it is.
     */
    fun showLessonActivity(lessonId: String, tag: String? = null) =
            activity.startActivityForResult(intentFactory.createLessonActivity(activity, lessonId, tag), DETAILS_REQUEST_CODE)

    fun showDrivingTestActivity(lessonId: String) =
            activity.startActivity(DrivingTestActivity.createDrivingTestActivity(activity, lessonId))

    /**
     * false opens previous lessons and true opens upcoming ones. This matches the UPCOMING extra
     * that LearnerLessonsActivity reads.
     */
    fun showPreviousLessons(learnerId: String) = activity.startActivityForResult(
            intentFactory.createLearnerLessonsActivity(activity, learnerId, false), DETAILS_REQUEST_CODE)

    fun showUpcommingLessons(learnerId: String) = activity.startActivityForResult(
            intentFactory.createLearnerLessonsActivity(activity, learnerId, true), DETAILS_REQUEST_CODE)

    /**
     * The caller picks the request code for cancelling here and for tracking below, so each opener
     * can route the answer its own way.
     */
    fun showCancelLessonActivity(lessonId: String, requestCode: Int) =
            activity.startActivityForResult(intentFactory.createCancelLessonActivity(activity, lessonId), requestCode)

    fun showChangeLessonActivity(lessonId: String) = ChangeLessonActivity_.intent(activity).lessonId(lessonId).start()

    fun showTrackLessonActivityForResult(lessonId: String, requestCode: Int) =
            activity.startActivityForResult(intentFactory.createTrackLessonActivity(activity, lessonId), requestCode)

    fun showAddNewPayment(lessonId: String, learnerId: String) =
            activity.startActivity(intentFactory.createAddPaymentActivity(activity, lessonId, learnerId))

    fun showArticleDetails(articleId: String) =
            activity.startActivity(intentFactory.createArticleDetailsActivity(activity, articleId))

    /**
     * Either argument may be null and is passed on as it is, here and for driving tests.
     */
    fun showCreateLesson(learnerId: String? = null, date: Date? = null) =
            activity.startActivity(intentFactory.createCreateLessonActivity(activity, learnerId, date))

    fun showCreateDrivingTest(learnerId: String? = null, date: Date? = null) =
            activity.startActivity(intentFactory.createCreateDrivingTestActivity(activity, learnerId, date))

    /**
     * Answers under LOCATION_ACTIVITY_REQUEST_CODE.
     */
    fun showLocationActivityFromCreateLessonActivity(learnerId: String) = activity.startActivityForResult(
            intentFactory.createLessonLocationActivity(activity, learnerId), LOCATION_ACTIVITY_REQUEST_CODE)

    /**
     * A missing coordinate is sent as 0.0. For example, a location with latitude null and
     * longitude -1.5 arrives as lat 0.0 and long -1.5. The answer comes back under
     * TEST_LOCATION_ACTIVITY_REQUEST_CODE.
     */
    fun showTestLocationActivityFromCreateDrivingTestActivity(location: RouteLocation) = activity.startActivityForResult(
            intentFactory.create(activity, TestLocationActivity::class.java)
                    .putExtra("lat", location.latitude ?: 0.0)
                    .putExtra("long", location.longitude ?: 0.0), TEST_LOCATION_ACTIVITY_REQUEST_CODE)

    fun showNotifyLearnersDialogActivity(lessonId: String) =
            activity.startActivity(intentFactory.createNotifyLearnersDialogActivityIntent(activity, lessonId))

    /**
     * ACTION_CALL dials straight away and needs the CALL_PHONE permission, which PermissionsHelper
     * can check and request. Without it, startActivity throws SecurityException.
     */
    fun showCallIntent(phone: String) = activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))

    /**
     * ACTION_SENDTO with an smsto or mailto URI opens a messaging or mail app already addressed to
     * the given value.
     */
    fun showTextIntent(phone: String) = activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phone")))

    fun showEmailIntent(email: String) = activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))

    /**
     * Support chat and the help centre open through the Zendesk chat and guide SDKs.
     */
    fun showContactSupport() = start(ZopimChatActivity::class.java)

    fun showHelpCentreActivity() = HelpCenterActivity.builder().show(activity)

    /**
     * A plain start with no flags and no result expected.
     */
    private fun start(screen: Class<out Activity>) = activity.startActivity(intentFactory.create(activity, screen))

    // The screen becomes the only one in a new task, and this one ends.
    private fun startInNewTask(screen: Class<out Activity>) {
        // CLEAR_TASK takes effect only together with NEW_TASK, which is why both flags are set.
        activity.startActivity(intentFactory.create(activity, screen)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        activity.finish()
    }

    /**
     * Request codes for onActivityResult. The five values here differ from one another, so codes
     * that callers pass in should avoid them.
     */
    companion object {
        const val CONTACT_PICKER_REQUEST_CODE = 582
        const val INVITE_CONFIRMATION_REQUEST_CODE = 124
        const val DETAILS_REQUEST_CODE = 200
        const val LOCATION_ACTIVITY_REQUEST_CODE = 1
        const val TEST_LOCATION_ACTIVITY_REQUEST_CODE = 1337
    }
}
