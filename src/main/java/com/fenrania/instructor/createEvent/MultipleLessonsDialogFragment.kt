/*
 * Shows a dialog that hands a lesson request from its arguments to a
 * DialogMultipleLessonViewModel, along with a repository, an analytics tracker and a date helper
 * that it builds itself. The view model drives the progress spinner and closes the dialog through
 * function references to this fragment. Callers build the fragment with create and set both
 * callbacks before the view is created, because onCreateView reads those lateinit fields.
 */
package com.fenrania.instructor.createEvent

import android.app.ProgressDialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenrania.instructor.InstructorApplication_
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.DialogMultipleLessonBinding
import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.instructor.tracking.Toaster
import com.fenrania.instructor.utils.AnalyticsTracker
import com.fenrania.instructor.utils.TextToDurationConverter
import com.mixpanel.android.mpmetrics.MixpanelAPI

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MultipleLessonsDialogFragment : DialogFragment() {

    private lateinit var binding: DialogMultipleLessonBinding
    private lateinit var repository: Repository
    private var preferencesHelper: PreferencesHelper? = null
    /**
     * Taken from the application when the fragment is constructed, before any context exists.
     */
    private var exceptionHandler: ExceptionHandler =
        InstructorApplication_.getErrorHandler()

    private lateinit var progressDialog: ProgressDialog
    private lateinit var datePickup: DatePickup
    private lateinit var afterLessonCreated: (CreateLessonRequest) -> Unit
    private lateinit var afterDismiss: () -> Unit
    private lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = requireContext()
        // The preferences helper is fetched here rather than in a field initializer, because
        // requireContext only works once the fragment is attached.
        tracker = AnalyticsTracker(
            context, getPreferencesHelper().currentUserId, MixpanelAPI.getInstance(
                context,
                "MIXPANEL_TOKEN_PLACEHOLDER"
            )
        )
        // Repository work runs on a new thread and its results are delivered on the main thread.
        repository =
                Repository.create(
                    Schedulers.newThread(),
                    AndroidSchedulers.mainThread(),
                    exceptionHandler,
                    getPreferencesHelper(),
                    tracker
                )

        datePickup = DatePickup(
            Toaster(requireContext()), resources, requireContext(),
            TextToDurationConverter(resources)
        )

        // The spinner must exist before the view model can call showProgress. onDestroy relies on
        // it having been built here.
        setupProgressDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil
            .inflate(inflater, R.layout.dialog_multiple_lesson, container, false)

        // get args
        val extras = arguments
        // If the arguments or the request are missing, no view model is bound and the layout is
        // shown without one.
        extras?.let {
            // The key must match the one written in create.
            val createLessonRequest = extras.getParcelable<CreateLessonRequest>("create lesson request")
            createLessonRequest?.let {
                // Passing function references lets the view model show, hide and close without
                // holding the fragment itself.
                binding.viewModel = DialogMultipleLessonViewModel(
                    repository, resources,
                    ::showProgress, ::hideProgress, ::closeDialog,
                    createLessonRequest, afterLessonCreated, afterDismiss, datePickup
                )
            }
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog exists by this point, so taps outside it can no longer dismiss it while a
        // request is pending.
        dialog.setCanceledOnTouchOutside(false)
    }

    /**
     * Creates the helper on first use and returns the same instance afterwards.
     */
    private fun getPreferencesHelper(): PreferencesHelper {
        if (preferencesHelper == null) {
            preferencesHelper = PreferencesHelper(requireContext())
        }
        return preferencesHelper!!
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismissing the spinner here keeps its window from outliving the fragment.
        progressDialog.dismiss()
    }

    companion object {
        fun create(createLessonRequest: CreateLessonRequest): MultipleLessonsDialogFragment {
            val dialog = MultipleLessonsDialogFragment()
            val args = Bundle()
            args.putParcelable("create lesson request", createLessonRequest)
            dialog.arguments = args

            return dialog
        }
    }

    private fun showProgress(): Unit = progressDialog.show()
    /**
     * hide keeps the dialog so it can be shown again, unlike dismiss.
     */
    private fun hideProgress(): Unit = progressDialog.hide()
    private fun closeDialog(): Unit = dismiss()

    /**
     * Uses the fragment's context, so it must be called only while the fragment is attached, as
     * onCreate does.
     */
    protected fun setupProgressDialog() {
        progressDialog = ProgressDialog(
            context
        ).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            isIndeterminate = true
            setCancelable(false)
            setMessage(resources.getText(R.string.progress_title))
            setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Must be called before onCreateView, which passes this callback to the view model.
     */
    fun setAfterLessonCreated(afterLessonCreated: (CreateLessonRequest) -> Unit) {
        this.afterLessonCreated = afterLessonCreated
    }

    fun setAfterDismiss(afterDismiss: () -> Unit) {
        this.afterDismiss = afterDismiss
    }
}
