/*
 * Dialog that asks why a learner is being deleted. In onCreate it builds its own analytics
 * tracker, its repository and a spinner progress dialog. onCreateView then binds the layout to a
 * DeleteLearnerDialogViewModel, passing callbacks that show or hide the progress dialog, dismiss
 * this dialog, or finish the host activity after a successful delete. The learner id travels in
 * the arguments bundle set by create().
 */
package com.fenrania.instructor.learners.details

import android.app.ProgressDialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrania.instructor.BuildConfig
import com.fenrania.instructor.InstructorApplication_
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.DialogInactiveLearnerBinding
import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.utils.AnalyticsTracker
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeleteLearnerDialogFragment : DialogFragment() {

    /**
     * Created lazily by getPreferencesHelper, because a context is only available once the
     * fragment is attached.
     */
    private var preferencesHelper: PreferencesHelper? = null
    private lateinit var progressDialog: ProgressDialog
    private lateinit var repository: Repository
    private lateinit var tracker: AnalyticsTracker
    /**
     * Taken from the application-wide accessor when the fragment is constructed, so it does not
     * depend on a context.
     */
    private var exceptionHandler: ExceptionHandler = InstructorApplication_.getErrorHandler()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        val context = requireContext()

        // The tracker is tied to the current user id read from preferences.
        tracker = AnalyticsTracker(context, getPreferencesHelper().currentUserId, MixpanelAPI.getInstance
        (this.context, BuildConfig.MIXPANEL_TOKEN))

        // Requests run on a new thread and deliver results on the main thread, so the view model's
        // callbacks can touch the progress dialog and the activity.
        repository = Repository.create(Schedulers.newThread(), AndroidSchedulers.mainThread
        (), exceptionHandler, getPreferencesHelper(), tracker)

        // Must run before onCreateView, because the callbacks passed there use the lateinit
        // progressDialog.
        setupProgressDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View? {

        val binding = DataBindingUtil.inflate<DialogInactiveLearnerBinding>(inflater, R.layout
                .dialog_inactive_learner, container, false)

        // If the arguments or the id are missing, no view model is bound and the dialog's buttons
        // have no handler.
        val learnerId = arguments?.getString(LEARNER_ID)

        learnerId?.let {

            // The callbacks are given in the order show progress, hide progress, error handler,
            // dismiss, then finish the host activity once the delete succeeds.
            val viewModel = DeleteLearnerDialogViewModel(repository, tracker, learnerId, resources, {

                progressDialog.show()

            }, {

                progressDialog.hide()

            }, exceptionHandler, {

                dismiss()
            }, { requireActivity().finish() })

            binding.viewModel = viewModel
        }

        return binding?.root
    }

    private fun getPreferencesHelper(): PreferencesHelper {

        if (preferencesHelper == null) {

            preferencesHelper = PreferencesHelper(requireContext())
        }

        // Non-null at this point, since it was assigned above when missing.
        return preferencesHelper!!
    }

    override fun onDestroy() {

        super.onDestroy()

        // The progress dialog is closed along with the fragment so its window does not outlive it.
        progressDialog.dismiss()
    }

    protected fun setupProgressDialog() {

        // Called from onCreate, after attach, so context is available here.
        progressDialog = ProgressDialog(context)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        progressDialog.isIndeterminate = true
        // The dialog cannot be cancelled by back or by an outside touch, so only hideProgress
        // closes it while a delete is running.
        progressDialog.setCancelable(false)
        progressDialog.setMessage(resources.getText(R.string.progress_title))
        progressDialog.setCanceledOnTouchOutside(false)
    }

    companion object {

        private val LEARNER_ID = "LEARNER_ID"

        /**
         * The id is stored in the arguments bundle, which the framework restores when the fragment
         * is recreated.
         */
        fun create(learnerId: String): DeleteLearnerDialogFragment {

            val dialogFragment = DeleteLearnerDialogFragment()
            val arguments = Bundle()
            arguments.putString(LEARNER_ID, learnerId)
            dialogFragment.arguments = arguments

            return dialogFragment
        }
    }
}
