/*
 * Runs the lesson-tracking screen for the lesson id passed in the intent. It loads the lesson and
 * the lesson's report, each copied out of Realm. When the first report arrives, it builds
 * Tracking, MarkCategoryProgress and the other helpers into a TrackingViewModel, binds that model
 * to the layout and starts it. Back press, dismiss and finish all go through completeTracking,
 * whose side effects run only once per activity instance. Finish also shows the category progress
 * fragment. Every subscription is added to compositeDisposable.
 */
package com.fenrania.instructor.tracking

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View

import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.databinding.ActivityTrackLessonBinding
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.utils.ColorProvider
import com.fenrania.instructor.utils.GooglePlayServices
import com.fenrania.instructor.utils.addTo
import com.fenrania.instructor.views.CategoryProgressFragment

import io.nlopez.smartlocation.SmartLocation
import io.reactivex.rxkotlin.addTo

class TrackLessonActivity : BaseActivity() {
    companion object {
        const val PERMISSIONS_LOCATION = 0
    }

    private lateinit var binding: ActivityTrackLessonBinding
    private lateinit var trackingViewModel: TrackingViewModel
    private lateinit var trackLessonDialogManager: TrackingLessonDialogManager
    private lateinit var lessonId: String
    private lateinit var locationEmitter: LocationEmitter
    private var lesson: Lesson? = null
    private var lessonReportItem: LessonReportItem? = null
    /**
     * Set by the first completeTracking call, so later back presses or taps don't report the
     * finish, set the result or close the socket a second time.
     */
    private var trackingCompleted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_track_lesson)
        locationEmitter = LocationEmitter()
        trackLessonDialogManager = TrackingLessonDialogManager(this, toaster)
        // Read from the "lesson_id" extra that createTrackLessonActivity writes.
        lessonId = intent.extras.getString("lesson_id")

        // Each emission overwrites lesson with a copy taken out of Realm. This subscription runs
        // independently of the report query below.
        repository.getLesson(lessonId)
                .flatMap { repository.copyFromRealm(it).toObservable() }
                .subscribe({
                    lesson = it
                }).addTo(compositeDisposable)

        // take(1) means the view model is built from the first report emitted only. Later changes
        // to the stored report don't rebuild it.
        repository.getLessonReportItem(lessonId).take(1)
                .flatMap { repository.copyFromRealm(it).toObservable() }
                .subscribe({
                    lessonReportItem = it
                    // Tracking receives lesson as it stands at this moment, together with the
                    // report's id.
                    val tracking = Tracking(this, lesson, lessonReportItem?.id, locationEmitter, tracker, preferencesHelper)
                    val markCategoryProgress = MarkCategoryProgress(this, lessonReportItem, trackLessonDialogManager, tracker, repository)
                    val colorProvider = ColorProvider(this)
                    val googlePlayServices = GooglePlayServices(this)

                    trackingViewModel = TrackingViewModel(
                            lessonReportItem,
                            trackLessonDialogManager,
                            contentResolver,
                            tracking,
                            markCategoryProgress,
                            permissionsManager,
                            colorProvider,
                            googlePlayServices,
                            exceptionHandler,
                            resources).addTo(lifecycle)

                    binding.viewModel = trackingViewModel
                    // start() runs only after binding.viewModel is set, so the layout is bound to
                    // the model before the model begins working.
                    trackingViewModel.start()
                }).addTo(compositeDisposable)
    }

    override fun onBackPressed() {
        completeTracking()
        finish()
    }

    /**
     * Takes the tapped view, matching the signature of a layout click handler. It ends tracking
     * and closes the screen just as a back press does.
     */
    fun dismissScreen(view: View) {
        completeTracking()
        finish()
    }

    /**
     * Ends tracking first, then loads the current report and shows it in CategoryProgressFragment.
     * The activity itself is not finished here.
     */
    fun finishTracking(view: View) {
        completeTracking()
        // take(1): the fragment is added once; marking a subcategory changes the stored report
        // and must not replace it (nor the starting copy it holds).
        repository.getLessonReportItem(lessonId).take(1)
                .flatMap {
                    repository.copyFromRealm(it).toObservable()
                }
                .subscribe {
                    val fragment = CategoryProgressFragment()
                    supportFragmentManager
                            .beginTransaction()
                            .apply {
                                val bundle = Bundle()
                                // The copied report is passed as a parcelable under "report" and
                                // the id under "lesson_id" in the fragment's arguments.
                                bundle.putParcelable("report", it)
                                bundle.putString("lesson_id", lessonId)
                                fragment.arguments = bundle
                                replace(R.id.categoryProgressFragment, fragment)
                                addToBackStack(null)
                                commit()
                            }
                }.addTo(compositeDisposable)
    }

    /**
     * Reports the finish to tracker and sets RESULT_OK with an empty Intent for the caller. It
     * also closes the emitter's socket. The flag check makes repeat calls from back, dismiss or
     * finish do nothing.
     */
    private fun completeTracking() {
        if (trackingCompleted) return
        trackingCompleted = true
        tracker.lessonFinished(lessonId, lessonReportItem?.id)
        setResult(Activity.RESULT_OK, Intent())
        locationEmitter.closeSocket()
    }

    override fun onDestroy() {
        // Tracking started SmartLocation updates with this activity as its context, so they are
        // stopped here using the same context.
        SmartLocation.with(this).location().stop()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the request code and the grant results are forwarded; the permission names are
        // dropped.
        trackingViewModel.requestPermissionsResult(requestCode, grantResults)
    }
}
