/*
 * Adds lesson-specific behaviour to the shared create-event view model: a bindable toggle for
 * adding several lessons, a done button that follows the chosen location, and the lesson-creation
 * request. On success, createLesson either goes back or, when the toggle is on, opens a chain of
 * dialogs that each reuse the previous request.
 */
package com.fenrania.instructor.createEvent

import android.content.Context
import android.content.res.Resources
import android.databinding.Bindable
import android.support.v4.app.FragmentManager
import android.view.View
import com.bellevel.toolbox.databinding.bindable
import com.google.android.gms.maps.model.LatLng
import com.fenrania.instructor.lessonReport.ProgressManager
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.instructor.tracking.Toaster
import com.fenrania.instructor.utils.ShowSpinner
import com.fenrania.instructor.utils.TextToDurationConverter
import com.fenrania.instructor.utils.Tracker
import com.fenrania.utils.DateHelper
import io.reactivex.rxkotlin.addTo
import java.util.Date

/**
 * Every argument except supportFragmentManager goes straight to the base class; the fragment
 * manager is kept only to show the multiple-lessons dialog.
 */
class CreateLessonViewModel(
        datePickup: DatePickup,
        resources: Resources,
        navigator: Navigator,
        textToDurationConverter: TextToDurationConverter,
        progressManager: ProgressManager,
        toaster: Toaster,
        tracker: Tracker,
        repository: Repository,
        context: Context,
        spinnerManagerLearner: ShowSpinner,
        spinnerManagerDuration: ShowSpinner,
        initialLearnerId: String?,
        date: Date?,
        errorHandler: ExceptionHandler,
        val supportFragmentManager: FragmentManager
) :
        CreateUserEventViewModel(
                datePickup,
                resources,
                navigator,
                textToDurationConverter,
                progressManager,
                toaster,
                tracker,
                repository,
                context,
                spinnerManagerLearner,
                spinnerManagerDuration,
                initialLearnerId,
                date,
                errorHandler) {

    /**
     * Starts false and is read only after the request succeeds, so a toggle made while the request
     * runs still counts.
     */
    @get:Bindable
    var addMultiple by bindable(false)

    /**
     * Declared dependent on lessonGeo, so data binding re-evaluates it when lessonGeo is notified:
     * visible once a location exists, GONE while it is null.
     */
    @get:Bindable("lessonGeo")
    val doneButtonVisibility
        get() = if (lessonGeo != null) View.VISIBLE else View.GONE

    fun multipleClicked(view: View) {
        addMultiple = !addMultiple
    }

    override fun createLesson(learnerId: String, startDate: Date, duration: Double, point: LatLng) {
        progressManager.showProgress()
        val dateAsString = DateHelper.getDateAsStringISO8601(startDate)
        // The start date is sent as an ISO 8601 string, and locationText is read from the base
        // model at call time.
        val lessonRequest = CreateLessonRequest(learnerId, dateAsString, locationText, true, Geo(latitude = point.latitude, longitude = point.longitude), duration)
        // Adding the subscription to compositeDisposable lets the callbacks be dropped when that
        // container is cleared.
        repository.createLesson(lessonRequest)
                .subscribe({
                    val id = it.id
                    tracker.lessonCreated(learnerId, id)
                    progressManager.hideProgress()
                    if (addMultiple) {
                        showMultipleDialog(lessonRequest)
                    } else {
                        navigator.backToPreviousActivity()
                    }
                },
                        {
                            // Progress is hidden on both paths, so a failure does not leave the
                            // indicator showing.
                            progressManager.hideProgress()
                            errorHandler.handleException(it)
                        })
                .addTo(compositeDisposable)
    }

    /**
     * When a dialog reports a created lesson, a new dialog opens seeded with that lesson, so the
     * chain goes on until one is dismissed, which returns to the previous activity.
     */
    private fun showMultipleDialog(lesson: CreateLessonRequest) {
        MultipleLessonsDialogFragment.create(lesson).apply {
            setAfterLessonCreated {
                showMultipleDialog(it)
            }
            setAfterDismiss {
                navigator.backToPreviousActivity()
            }
            show(supportFragmentManager, "")
        }
    }
}
