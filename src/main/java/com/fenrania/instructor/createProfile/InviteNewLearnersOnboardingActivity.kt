/*
 * Hosts the screen that invites new learners and binds it to InviteNewLearnersOnboardingViewModel.
 * The work happens in two activity results that arrive in order: the contact picker result
 * resolves the chosen contacts and opens a confirmation dialog, and the confirmation result sends
 * the invite, refreshes the learners and goes to the dashboard. A progress indicator spans both
 * steps. It is shown when the picker returns OK and hidden only after the confirmation either
 * finishes or is cancelled.
 */
package com.fenrania.instructor.createProfile

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.databinding.ActivityInviteNewLearnersOnboardingBinding
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.utils.AndroidPermissionsManager
import com.fenrania.instructor.utils.ContactResolver
import com.wafflecopter.multicontactpicker.MultiContactPicker
import io.reactivex.rxkotlin.addTo

class InviteNewLearnersOnboardingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityInviteNewLearnersOnboardingBinding>(
                this, R.layout.activity_invite_new_learners_onboarding)

        binding.viewModel = InviteNewLearnersOnboardingViewModel(
                navigator = navigator,
                permissionsManager = AndroidPermissionsManager(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Result from the multi contact picker
        if (requestCode == Navigator.CONTACT_PICKER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Shown here and hidden later in the confirmation branch, so the indicator stays
                // up while the dialog is open.
                progressManager.showProgress()

                val results = MultiContactPicker.obtainResult(data)
                val contactResolver = ContactResolver()

                // mapNotNull drops any picked entry that the resolver returns null for, so the
                // dialog can receive fewer contacts than were picked, or none.
                val selectedContacts = results.mapNotNull {
                    contactResolver.resolveMultiPickContact(it)
                }

                // The resolved list is copied into an ArrayList before it is passed to the
                // navigator.
                navigator.showInviteContactsConfirmationDialog(ArrayList(selectedContacts))
            }
        // Result from the invite contacts confirmation
        } else if (requestCode == Navigator.INVITE_CONFIRMATION_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> if (data != null) {
                    // The contacts are read back from the "contacts" extra of the result intent.
                    repository.inviteNewLearner(data.getParcelableArrayListExtra<Contact>("contacts"))
                            // Refresh learners
                            .flatMap { response ->
                                repository.getLearners(true)
                                        .map { response }
                            }
                            .subscribe({
                                progressManager.hideProgress()
                                toaster.show(it.message)
                                navigator.showDashboard()
                            }) {
                                // An error in either the invite or the refresh hides the progress
                                // indicator and is passed to the shared exception handler.
                                progressManager.hideProgress()
                                exceptionHandler.handleException(it)
                            }
                            .addTo(compositeDisposable)
                }
                // A cancelled confirmation hides the indicator that was shown when the picker
                // returned.
                Activity.RESULT_CANCELED -> progressManager.hideProgress()
            }
        }
    }

    /**
     * Back goes to the dashboard instead of the default back behaviour.
     */
    override fun onBackPressed() = navigator.showDashboard()

}
