/*
 * Shows one lesson and lets the user start tracking it or change it. onCreate takes the lesson id
 * from the LESSON_ID extra, or from the last path segment of a VIEW link, and then setupViewModel
 * loads the lesson once, builds its view model and calls setupData, which refreshes the options
 * menu. onTrackLessonStart creates a lesson report and opens tracking for a result, and
 * onActivityResult reloads the report afterwards or rebinds after a lesson change. An intent built
 * with a non-null parent tag makes onResume start tracking at once, and all subscriptions are
 * added to compositeDisposable.
 */
package com.fenrania.instructor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v4.app.NavUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.ActivityLessonBinding
import com.fenrania.instructor.lessonReport.KeyboardListener
import com.fenrania.instructor.lessonReport.LessonActivityViewModel
import com.fenrania.instructor.lessonReport.ProgressManager
import com.fenrania.instructor.navigator.IntentFactory
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.tracking.FeedbackUpdater
import com.fenrania.instructor.tracking.TrackingState
import com.fenrania.instructor.utils.BottomMenuManager
import com.fenrania.instructor.utils.DurationToTextConverter
import com.fenrania.instructor.utils.addTo
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.Disposable

class LessonActivity : BaseActivity() {
    private lateinit var binding: ActivityLessonBinding
    private var lesson: Lesson? = null

    private lateinit var lessonActivityViewModel: com.fenrania.instructor.lessonReport.LessonActivityViewModel
    private lateinit var lessonId: String
    private var menuItem: MenuItem? = null
    /**
     * Starts as TRACKING and moves to NOTES after the first successful tracking result; nothing
     * here moves it back.
     */
    private var trackingState = TrackingState.TRACKING
    private var lessonReport: LessonReportItem? = null
    private val hideKeyboard = { hideSoftKeyboard() }
    private lateinit var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Keeps the layout listener from being registered twice and tells onDestroy whether there is
     * one to remove.
     */
    private var keyboardListenersAttached: Boolean = false
    /**
     * Held apart from the composite so that a second tracking result can dispose the previous
     * reload before starting a new one.
     */
    private var trackingReportDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // lessonId is lateinit, so it must be set here or by onNewIntent before setupViewModel
        // reads it.
        if (intent.hasExtra("LESSON_ID")) {
            lessonId = intent.getStringExtra("LESSON_ID")
        } else {
            onNewIntent(intent)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_lesson)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setupViewModel()

        attachKeyboardListeners()
    }

    override fun onResume() {
        super.onResume()
        // The extra is removed so that later resumes, such as the return from tracking, show the
        // lesson instead of starting tracking again; the layout stays hidden while the report is
        // created, and onTrackLessonStart shows it again on failure.
        if(intent.hasExtra("PARENT_ACTIVITY") && intent.getStringExtra("PARENT_ACTIVITY") != null) {
            intent.removeExtra("PARENT_ACTIVITY")
            binding.rootlayout.visibility = View.INVISIBLE
            onTrackLessonStart(null)
        } else {
            binding.rootlayout.visibility = View.VISIBLE
        }
    }
    private fun setupViewModel() {
        // Only the first lesson emission builds the view model, while the report subscription
        // keeps delivering updates; binding.viewModel is null until later in this block, so the
        // map update is skipped for an emission that arrives before then.
        repository.getLesson(lessonId)
            // take(1) so that setupData is only called once
            .take(1)
            .subscribe {
                lesson ->
                repository.getLessonReportItem(lesson.id)
                    .subscribe {
                        lessonReportItem ->
                        lessonReport = lessonReportItem
                        binding.viewModel?.mapViewModel?.updateReportAndRoute(lessonReportItem)
                    }.addTo(compositeDisposable)

                // lessonReport is read right after subscribing, so it is non-null here only if the
                // report source has already emitted; otherwise the route fetch is skipped and the
                // view model receives null.
                lessonReport?.let {
                    // The empty error handler means a failed route fetch is ignored.
                    repository.fetchLessonReportRouteIfEmpty(it).subscribe({}, {}).addTo(compositeDisposable)
                }

                lessonActivityViewModel = com.fenrania.instructor.lessonReport.LessonActivityViewModel(
                        repository,
                        lesson,
                        lessonReport,
                        DurationToTextConverter(
                            resources
                        ),
                        FeedbackUpdater(repository),
                        // progress dialog
                        ProgressManager(
                            progressDialog,
                            resources
                        ),
                        hideKeyboard,
                        tracker,
                        resources,
                        navigator,
                        permissionsManager,
                        BottomMenuManager(
                            BottomSheetBehavior.from(binding.bottomsheetLayout?.let {it.bottomsheet})
                        ),
                        finishForChat,
                        toaster
                    ).addTo(lifecycle)
                binding.viewModel = lessonActivityViewModel
                setupData(lesson)
            }
            .addTo(compositeDisposable)
    }

    /**
     * Hands the learner id and the "chat" screen id back to the caller with RESULT_OK, then closes
     * this screen.
     */
    private val finishForChat = { learnerId: String ->
        val returnIntent = Intent()
        returnIntent.putExtra("LEARNER_ID", learnerId)
        returnIntent.putExtra("SCREEN_ID", "chat")
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    fun setupData(lesson: Lesson) {
        this.lesson = lesson
        // Makes the menu be created again, so that the change-lesson item can be shown for the
        // lesson that has just loaded.
        invalidateOptionsMenu()
    }

    override fun onNewIntent(intent: Intent) {
        val action = intent.action
        val dataString = intent.dataString
        // For a data string ending in "lessons/abc123" the id becomes "abc123"; with no slash,
        // lastIndexOf gives -1 and the whole string is used.
        if (Intent.ACTION_VIEW == action && dataString != null) {
            // the lesson id is the last path segment of the link
            lessonId = dataString.substring(dataString.lastIndexOf("/") + 1)
        }
    }

    private fun launchTracking() {
        tracker.trackLessonStarted(lesson)
        navigator.showTrackLessonActivityForResult(lessonId, TRACKING_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == TRACKING_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // Ends the reload from any earlier tracking result so that two reloads cannot both
                // update the view model.
                trackingReportDisposable?.dispose()
                trackingReportDisposable = repository.getLesson(lessonId)
                    .take(1)
                    .doOnNext {
                        // Marks the lesson as needing persistence before its report is read.
                        repository.setRequiresPersistence(lessonId, true)
                    }
                    .flatMap {
                        repository.getLessonReportItem(lessonId)
                    }
                    .subscribe {
                        lessonActivityViewModel.updateLessonStatus(it)

                        if (trackingState == TrackingState.TRACKING) {
                            trackingState = TrackingState.NOTES
                        }
                    }.addTo(compositeDisposable)
            }
        } else if (requestCode == CHANGE_LESSON_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // Storing the lesson again refreshes the menu, and notifyChange refreshes every
            // binding that reads the view model.
            lesson?.let { setupData(it) }
            lessonActivityViewModel.notifyChange()
        }
        // Runs for every request code, so the menu is brought up to date after any returned
        // result.
        updateMenuVisibility()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_change, menu)
        menuItem = menu.findItem(R.id.change_lesson)
        updateMenuVisibility()
        return true
    }

    private fun updateMenuVisibility() {
        // The item stays hidden while no lesson has loaded.
        menuItem?.isVisible = lesson?.isIncomplete() ?: false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                NavUtils.navigateUpFromSameTask(this);
                true
            }
            R.id.change_lesson -> {
                ChangeLessonActivity_
                    .intent(this)
                    .lessonId(lessonId)
                    .startForResult(CHANGE_LESSON_REQUEST_CODE)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Called from onResume with null, or as a click handler; it creates a report, records it with
     * the tracker and opens tracking only if that succeeds.
     */
    fun onTrackLessonStart(view: View?) {
        showProgress()
        repository.createLessonReport(lessonId)
            .subscribe({
                tracker.lessonReportCreated(lesson,it.id)
                hideProgress()
                launchTracking()
            }, {
                hideProgress()
                binding.rootlayout.visibility = View.VISIBLE
                exceptionHandler.handleException(it)
            })
            .addTo(compositeDisposable)
    }

    private fun attachKeyboardListeners() {
        // A new listener is built on every call, but it is attached only if none is registered
        // yet.
        keyboardLayoutListener = KeyboardListener(resources,binding,window).keyboardLayoutListener
        if (keyboardListenersAttached) {
            return
        } else {
            binding.rootlayout.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
            keyboardListenersAttached = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if(keyboardListenersAttached) {
            binding.rootlayout.viewTreeObserver?.let { it.removeGlobalOnLayoutListener(keyboardLayoutListener) }
        }
    }

    companion object {
        /**
         * These codes tell onActivityResult which screen returned: tracking or lesson change.
         */
        const val TRACKING_REQUEST_CODE = 130
        const val CHANGE_LESSON_REQUEST_CODE = 139
    }
}

/**
 * A non-null tag makes the screen start tracking as soon as it resumes; with a null tag it just
 * shows the lesson.
 */
fun IntentFactory.createLessonActivity(context: Context, lessonId: String, tag: String?): Intent {
    val intent = create(context, LessonActivity::class.java)
    intent.putExtra("LESSON_ID", lessonId)
    intent.putExtra("PARENT_ACTIVITY", tag)
    return intent
}
