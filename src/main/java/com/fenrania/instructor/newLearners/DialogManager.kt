package com.fenrania.instructor.newLearners

import android.app.ProgressDialog
import android.content.Context
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.VerificationActivity
import com.fenrania.instructor.helpers.ActivityHelper
import com.fenrania.instructor.views.FenraniaDialogFragment

/**
 * This class handles the dialogs used for new learner requests
 */
class DialogManager(
        private val context: Context,
        private val supportFragmentManager: FragmentManager,
        private val acceptLearner: () -> (Unit),
        private val dialog: ProgressDialog,
        private val activityHelper: ActivityHelper
) : FenraniaDialogFragment.FenraniaDialogListener {

    /**
     * Builds and displays a dialog for handling accepting a Learner.
     * acceptLearner is invoked while a spinner is shown if the user clicks accept
     */
    fun acceptLearnerDialog() {
        // Tapping accept runs acceptLearner while a blocking spinner is shown, and tapping cancel
        // only closes the dialog.
        AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.accept_learner))
                .setMessage(context.getString(R.string.accept_message))
                .setPositiveButton(context.getString(R.string.new_learner_accept)) { _, _ ->
                    showSpinner(true)
                    // The spinner stays up only while this call runs and is dismissed as soon as
                    // it returns.
                    acceptLearner()
                    showSpinner(false)
                }
                .setNegativeButton(context.getString(R.string.cancel)) { _, _ -> }
                .show()
    }

    /**
     * Shows a dialog notifying the instructor to become verified
     *
     * @see FenraniaDialogFragment
     */
    fun showNonVerifiedDialog() {
        val fenraniaDialogFragment = FenraniaDialogFragment.newInstance(
                R.string.dialog_verification_title, R.string.dialog_verification_copy,
                R.string.dialog_verification_button_positive, R.string.dialog_verification_button_negative
        )
        fenraniaDialogFragment.setListener(this)
        // The tag identifies this fragment within supportFragmentManager.
        fenraniaDialogFragment.show(supportFragmentManager, "FenraniaDialogFragment")
    }

    /**
     * Displays a dialog for a failed learner acceptance call
     * @param error String for message
     */
    fun showFailure(error: String) {
        AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.accept_learner))
                .setMessage(error)
                .setNegativeButton(context.getString(R.string.confirm)) { _, _ -> }
                .show()
    }

    /**
     * Turning off outside-touch cancel keeps the spinner from being dismissed by a stray tap while
     * acceptance is in progress.
     */
    private fun showSpinner(show: Boolean) {
        if (show) {
            dialog.setMessage(context.getString(R.string.please_wait))
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } else {
            dialog.dismiss()
        }
    }

    /**
    {@inheritDoc}
     */
    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // The current screen is finished before VerificationActivity starts.
        activityHelper.forClass(VerificationActivity::class.java)
                .finishCurrent()
                .start()
    }

    /**
    {@inheritDoc}
     */
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        // This parameter hides the class's ProgressDialog field, so this dismisses the
        // verification DialogFragment, not the spinner.
        dialog.dismiss()
    }

    /**
     * Secondary clicks take no action here.
     */
    override fun onDialogSecondaryClick(dialog: DialogFragment) {
        //no-op
    }
}
