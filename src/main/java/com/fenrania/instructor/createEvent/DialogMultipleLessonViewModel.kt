/*
 * Runs a dialog that creates one more lesson from an existing lesson request, scheduled one week
 * or two weeks after that request's start date, or on a date the user picks. Each choice copies
 * the request with a new ISO 8601 start date and sends it through repository.createLesson. On
 * success the flow hides progress, dismisses the dialog and passes the copied request to
 * afterLessonCreated. On error it only hides progress, so the dialog stays open. Subscriptions go
 * into compositeDisposable, and cancelling dismisses the dialog and calls afterDismiss.
 */
package com.fenrania.instructor.createEvent

import android.content.res.Resources
import android.view.View

import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.LifecycleViewModel
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.utils.DateHelper

import io.reactivex.rxkotlin.addTo

import java.util.Calendar
import java.util.Date

class DialogMultipleLessonViewModel(
    private val repository: Repository,
    private val resources: Resources,
    private val showProgress: () -> Unit,
    private val hideProgress: () -> Unit,
    private val dismiss: () -> Unit,
    private val createLessonRequest: CreateLessonRequest,
    private val afterLessonCreated: (CreateLessonRequest) -> Unit,
    private val afterDismiss: () -> Unit,
    private val datePickup: DatePickup
) : LifecycleViewModel() {

    /**
     * Parsed once, when the view model is built; it is the base for the week offsets and the
     * earliest date the custom picker allows.
     */
    val previousLessonDate: Date = DateHelper.getStringAsDate(createLessonRequest.startDate)

    fun getBodyText(): String {
        return String.format(
            resources.getString(R.string.add_multiple_lesson_header),
            DateHelper.convertTimeDateMonthWithSuffix(previousLessonDate)
        )
    }

    fun oneWeekClick(view: View) {
        showProgress()
        // Calendar.DATE carries across month ends, so 28 January plus 7 becomes 4 February, with
        // the time of day kept.
        val newDate = calculateNewDate(field = Calendar.DATE, amount = 7)
        // copy leaves createLessonRequest itself unchanged, so every button still offsets from the
        // original date; inside run, this is the copy handed to afterLessonCreated.
        createLessonRequest.copy(startDate = newDate).run {
            repository.createLesson(this).subscribe({
                hideProgress()
                dismiss()
                afterLessonCreated(this)
            }, { hideProgress() }).addTo(compositeDisposable)
        }
    }

    fun twoWeeksClick(view: View) {
        showProgress()
        val newDate = calculateNewDate(field = Calendar.DATE, amount = 14)
        createLessonRequest.copy(startDate = newDate).run {
            repository.createLesson(this).subscribe({
                hideProgress()
                dismiss()
                afterLessonCreated(this)
            }, { hideProgress() }).addTo(compositeDisposable)
        }
    }

    fun customClick(view: View) {
        // Progress is shown only after a date is chosen, so closing the picker leaves nothing
        // spinning.
        datePickup.showDatePickup({ date: Date ->
            showProgress()
            createLessonRequest.copy(startDate = DateHelper.getDateAsStringISO8601(date)).run {
                repository.createLesson(this).subscribe({
                    hideProgress()
                    dismiss()
                    afterLessonCreated(this)
                }, { hideProgress() }).addTo(compositeDisposable)
            }
        }, minDate = previousLessonDate)
    }

    /**
     * No request is made here, and afterDismiss runs only on this path, not after a successful
     * creation.
     */
    fun cancelClick(view: View) {
        dismiss()
        afterDismiss()
    }

    private fun calculateNewDate(field: Int, amount: Int): String {
        // time is set before add; otherwise the offset would count from the current moment.
        return Calendar.getInstance()
            .apply { time = previousLessonDate }
            .apply { add(field, amount) }
            .run { DateHelper.getDateAsStringISO8601(this.time) }
    }
}
