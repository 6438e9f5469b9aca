/*
 * Drives a screen for recording a payment against one lesson and learner, exposing bindable fields
 * that the layout observes. On each resume it loads the learner's name and the lesson's duration
 * and start date into those fields. The user can change the date through a picker and type an
 * amount. Tapping add sends the payment, then reloads dashboard and lesson data before returning
 * to the previous screen, with a progress indicator shown throughout.
 */
package com.fenrania.instructor.addPayment

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import android.content.res.Resources
import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.R
import com.fenrania.instructor.createEvent.DatePickup
import com.fenrania.instructor.databinding.LifecycleViewModel
import com.fenrania.instructor.lessonReport.ProgressManager
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.api.AddPaymentRequest
import com.fenrania.instructor.utils.CurrencyFormatTextWatcher
import com.fenrania.instructor.utils.DurationToTextConverter
import com.fenrania.utils.DateHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Date

class AddPaymentActivityViewModel(
    private val repository: Repository,
    private val lessonId: String,
    private val learnerId: String,
    private val datePickup: DatePickup,
    private val durationToTextConverter: DurationToTextConverter,
    val currencyFormatTextWatcher: CurrencyFormatTextWatcher,
    private val navigator: Navigator,
    private val resources: Resources,
    private val progressManager: ProgressManager,
    private val exceptionHandler: ExceptionHandler
) : LifecycleViewModel() {

    /**
     * Tied to the "duration" notification, so the displayed text is recomputed whenever duration
     * is set.
     */
    @get:Bindable("duration")
    val lessonDuration: String
        get() = durationToTextConverter.convert(duration)
    @get:Bindable
    var duration by bindable(0.0)

    @get:Bindable
    var learnerName by bindable("")

    /**
     * Re-read whenever selectedDate changes, giving a short formatted form of that date.
     */
    @get:Bindable("selectedDate")
    val date: String
        get() = DateHelper.convertShortDate(selectedDate)
    @get:Bindable
    var paidAmount by bindable("")

    @get:Bindable
    var selectedDate by bindable(Date())

    /**
     * Tied to paidAmount, so the button colour flips between primary and grey as the field becomes
     * non-empty or empty.
     */
    @get:Bindable("paidAmount")
    val addPaymentColor: Int
        get() {
            return if (paidAmount.isNotEmpty()) {
                resources!!.getColor(R.color.colorPrimary)
            } else {
                resources!!.getColor(R.color.secondaryGrey3)
            }
        }

    /** The lookups of the latest resume; the next resume replaces them, and destroy ends them. */
    private val resumeDisposable = CompositeDisposable().also { compositeDisposable.add(it) }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun initialize() {
        // Clearing first keeps repeated resumes from stacking duplicate lookups that would each
        // write the same fields.
        resumeDisposable.clear()

        repository.getLearner(learnerId)
            .subscribe({ learner ->
                learnerName = learner.fullName
            }, { e ->
                exceptionHandler.handleException(e)
            }).addTo(resumeDisposable)

        repository.getLesson(lessonId)
            .subscribe({ lesson ->
                duration = lesson.duration
                val date = DateHelper.getDateFromIsoString(lesson.startDate)
                // An unparsable or missing start date falls back to the current moment rather than
                // leaving the old value.
                selectedDate = date ?: Date()
            }, { e ->
                exceptionHandler.handleException(e)
            }).addTo(resumeDisposable)
    }

    fun dateClicked(view: View) {
        // The picker opens on the current selection and includes time, and only a confirmed pick
        // overwrites selectedDate.
        datePickup.showDatePickup({ date ->
            selectedDate = date
        }, lessonDate = selectedDate, enableTimeSelection = true)
    }

    fun addPaymentClicked(view: View) {
        // An empty amount makes the tap do nothing.
        if (paidAmount.isNotEmpty()) {
            // Strip the currency symbol and separators so the amount is read in pennies
            val parsedPaidAmount = "[\u00a3,.]".toRegex().replace(paidAmount, "")
            // For example, "£1,234.50" becomes "123450", giving 123450 pennies.
            val amountInPennies = parsedPaidAmount.toDouble().toInt()

            progressManager.showProgress()
            // Each step starts only after the previous succeeds, so the screen closes only once
            // all three calls complete, and any failure hides progress and reports the error
            // instead.
            repository.addPayment(
                AddPaymentRequest(
                    lessonId,
                    duration,
                    amountInPennies,
                    DateHelper.getDateAsStringISO8601(selectedDate)
                )
            )
                .flatMap { repository.getDashboardContent() }
                .flatMap { repository.getLessons(true) }
                .subscribe({
                    progressManager.hideProgress()
                    navigator.backToPreviousActivity()
                }, { e ->
                    progressManager.hideProgress()
                    exceptionHandler.handleException(e)
                }).addTo(compositeDisposable)
        }
    }
}
