/*
 * Extends the shared create-event form into a screen that books a lesson and then a driving test
 * on that lesson. Once date, learner, duration and location are chosen and a lesson location
 * exists, the test centre section appears. Choosing a centre reveals the test time section. Done
 * shows only once a location, a centre and a test date are all set. Submitting creates the lesson
 * first, then the test from the returned lesson, and only after both succeed goes back. Both
 * requests are added to compositeDisposable.
 */
package com.fenrania.instructor.createEvent

import android.content.Context
import android.content.res.Resources
import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.bindable
import com.google.android.gms.maps.model.LatLng
import com.fenrania.instructor.R
import com.fenrania.instructor.lessonReport.ProgressManager
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.DrivingTest
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.TestCentre
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.instructor.tracking.Toaster
import com.fenrania.instructor.utils.ShowSpinner
import com.fenrania.instructor.utils.TextToDurationConverter
import com.fenrania.instructor.utils.Tracker
import com.fenrania.utils.DateHelper
import io.reactivex.rxkotlin.addTo
import java.util.Date

class CreateDrivingTestViewModel(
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
    learnerId: String?,
    date: Date?,
    errorHandler: ExceptionHandler
) : CreateUserEventViewModel(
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
    learnerId,
    date,
    errorHandler
) {
    /**
     * A null value means no centre is chosen yet. setTestCentreObject keeps this value and
     * testCentreTitle in step.
     */
    @get:Bindable
    var testCentre: TestCentre? by bindable(null)

    @get:Bindable
    var testCentreTitle: String by bindable(resources.getString(R.string.select_test_centre))

    @get:Bindable
    var testTime: String by bindable(resources.getString(R.string.select_test_time))

    /**
     * This stays hidden until chooseTestCentre has run at least once.
     */
    @get:Bindable
    var testTimeSectionVisibility: Int by bindable(View.GONE)

    /**
     * This field is not bindable. It holds the raw date for the test request, while testTime holds
     * only the display text.
     */
    var selectedTestDate: Date? = null

    /**
     * This is recomputed when learner changes and is empty when there is no learner. For first
     * name Sam it reads: question text, a space, "Sam", a space, end text.
     */
    @get:Bindable("learner")
    val testCenterQuestionText
        get() = learner?.run {
            "" +
                "${resources.getString(R.string.test_centre_question)} " +
                "$firstName " +
                resources.getString(R.string.test_centre_question_end)
        }.orEmpty()

    @get:Bindable("learner")
    val testTimeQuestionText
        get() = learner?.run {
            "" +
                "${resources.getString(R.string.test_time_question)} " +
                "$firstName" +
                resources.getString(R.string.test_time_question_end)
        }.orEmpty()

    @get:Bindable("durationChoiced", "locationChoiced", "lessonGeo")
    val testCenterSectionVisibility
        get() = when {
            // A missing lesson location hides the section even when all four choices are made.
            lessonGeo == null -> View.GONE
            dateChoiced && learnerChoiced && durationChoiced && locationChoiced ->
                View.VISIBLE

            else -> View.GONE
        }

    /**
     * Done needs a lesson location, a chosen test centre and a chosen test time.
     */
    @get:Bindable("lessonGeo", "testCentre", "testTime")
    val doneButtonVisibility
        get() = when {
            lessonGeo == null -> View.GONE
            testCentre == null -> View.GONE
            // selectedTestDate sends no change notice of its own. The button updates because
            // testDateSet sets testTime right after it, and testTime is a listed dependency.
            selectedTestDate == null -> View.GONE
            else -> View.VISIBLE
        }

    fun chooseTestCentre(view: View) {
        // With no lesson location the navigator is not called, and a toast asks for a location
        // instead.
        lessonGeo?.let {
            navigator.showTestLocationActivityFromCreateDrivingTestActivity(
                it
            )
        } ?: run {
            val message = resources.getString(R.string.lesson_change_location)
            toaster.show(message)
        }
        // This runs in both branches, so the time section appears even when no location is set.
        testTimeSectionVisibility = View.VISIBLE
    }

    fun chooseTestTime(view: View) {
        // The picker opens at the lesson start, where the test window begins.
        datePickup.showDatePickup(setTestDate, true, duration, lessonDate)
    }

    /**
     * Exposing the function reference as a property lets it be passed straight to showDatePickup
     * as the callback.
     */
    val setTestDate: (Date) -> Unit = ::testDateSet

    /**
     * Passing null clears the choice and restores the "select test centre" prompt.
     */
    fun setTestCentreObject(testCentreObject: TestCentre?) {
        testCentre = testCentreObject
        testCentreTitle =
            testCentreObject?.name ?: resources.getString(R.string.select_test_centre)
    }

    private fun testDateSet(date: Date) {
        // This must be set before testTime, because the notification from testTime is what makes
        // doneButtonVisibility read the new date.
        selectedTestDate = date
        testTime = DateHelper.getConvertedDateFormat(date)
    }

    override fun createLesson(
        learnerId: String,
        startDate: Date,
        duration: Double,
        point: LatLng
    ) {
        progressManager.showProgress()
        val dateAsString = DateHelper.getDateAsStringISO8601(startDate)

        val geo = Geo(latitude = point.latitude, longitude = point.longitude)
        // sendConfirmation is always true here, and the date is sent as an ISO 8601 string.
        val request = CreateLessonRequest(
            learnerId = learnerId,
            startDate = dateAsString,
            location = locationText,
            sendConfirmation = true,
            geo = geo,
            duration = duration
        )
        repository.createLesson(request).subscribe({
            // The lesson id comes from the server response, so tracking and the test request both
            // wait for the lesson to exist.
            tracker.lessonCreated(
                learnerId,
                it.id
            )
            // createTest closes the screen once the test exists.
            createTest(it)
            progressManager.hideProgress()
        }, {
            progressManager.hideProgress()
            errorHandler.handleException(it)
        }).addTo(compositeDisposable)
    }

    private fun createTest(lesson: Lesson) {
        progressManager.showProgress()
        // The test links the new lesson id, the centre id (null if none is chosen) and the picked
        // date as ISO 8601.
        val test = DrivingTest(lesson.id, testCentre?.id, DateHelper.getDateAsStringISO8601(selectedTestDate))
        repository.createTest(lesson.learnerId, test).subscribe({
            // Tracking uses the form's learner and is skipped if it or its id is null. The request
            // itself uses the lesson's learnerId.
            learner?.id?.let {
                tracker.testCreated(
                    it,
                    lesson.id
                )
            }
            progressManager.hideProgress()
            // The screen closes only after the test is created. On failure it stays open and the
            // error handler takes over.
            navigator.backToPreviousActivity()
        }, {
            progressManager.hideProgress()
            errorHandler.handleException(it)
        }).addTo(compositeDisposable)
    }
}
