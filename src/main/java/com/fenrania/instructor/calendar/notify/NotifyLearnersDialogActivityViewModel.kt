/*
 * Loads a lesson, prefills an editable message from its duration and start date, and sends that
 * message as a notification for the lesson. message and sending feed the derived sendEnabled flag,
 * which is false while the text is empty or a send is running. Outcomes reach the activity through
 * onSuccess and onFailure. Subscriptions live in compositeDisposable until the model is disposed.
 */
package com.fenrania.instructor.calendar.notify

import android.content.res.Resources
import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.R
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.EmptySlotNotification
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.utils.DurationToTextConverter
import com.fenrania.utils.DateHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class NotifyLearnersDialogActivityViewModel(
        private val navigator: Navigator,
        private val repository: Repository,
        private val durationToTextConverter: DurationToTextConverter,
        private val resources: Resources,
        lessonId: String,
        private val onSuccess: () -> Unit,
        private val onFailure: () -> Unit
) : ObservableViewModel() {

    var lesson: Lesson? = null
    val compositeDisposable = CompositeDisposable()

    /**
     * send sets this to true and nothing here sets it back, so the button stays disabled until the
     * result dialog closes the screen.
     */
    @get:Bindable
    var sending: Boolean by bindable(false)

    @get:Bindable
    var message: String by bindable("")

    /**
     * The lesson arrives through this subscription and prefills the message; until it does, lesson
     * is null and send does nothing.
     */
    init {
        repository.getLesson(lessonId)
                .subscribe {
                    lesson = it
                    // The schema string takes three arguments in this order: duration text, short
                    // date, then time.
                    message = resources.getString(R.string.notification_message_schema)
                            .format(
                                    durationToTextConverter.convert(it.duration),
                                    DateHelper.convertShortDate(it.startDate),
                                    DateHelper.getConveretedTime(it.startDate)
                            )
                }
                .addTo(compositeDisposable)
    }

    /**
     * Listing message and sending makes data binding recompute this when either changes. For
     * example, "" gives false, while "Hi" with sending false gives true.
     */
    @Bindable("message", "sending")
    fun getSendEnabled() = message.isNotEmpty() && !sending

    fun close(view: View) {
        navigator.backToPreviousActivity()
    }

    fun send(view: View) {
        val lesson = lesson ?: return
        // Set before the request so the button turns off at once and a second tap cannot send
        // twice.
        sending = true

        EmptySlotNotification(
                lessonId = lesson.id,
                message = message
        )
                .let { repository.notifyLearnersAboutSlot(it) }
                .subscribe({ onSuccess.invoke() }, { onFailure.invoke() })
                .addTo(compositeDisposable)
    }

    override fun onDisposed() {
        super.onDisposed()
        // Clearing disposes a pending load or send, so neither callback runs after the model is
        // disposed.
        compositeDisposable.clear()
    }
}
