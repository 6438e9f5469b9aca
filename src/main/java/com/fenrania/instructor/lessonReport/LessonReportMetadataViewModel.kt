/*
 * Backs a lesson report screen through data binding, exposing the lesson's date, time and duration
 * as text, the learner's name and whether a phone number exists, progress figures with their
 * visibility flags, and the state of the feedback being typed. The learner is loaded from the
 * repository in the init blocks, and those subscriptions are added to compositeDisposable, which
 * onDisposed clears. When a new report arrives, update() recomputes the progress values and then
 * the visibilities derived from them. Typing keeps the text in editText and shows the send button.
 * sendFeedback passes that text on only when a report exists, then hides the button.
 */
package com.fenrania.instructor.lessonReport

import android.databinding.Bindable
import android.util.Log
import android.view.View
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.databinding.LifecycleViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.tracking.FeedbackUpdater
import com.fenrania.instructor.utils.BottomMenuManager
import com.fenrania.instructor.utils.DurationToTextConverter
import com.fenrania.instructor.utils.PermissionsManager
import com.fenrania.instructor.utils.Tracker
import com.fenrania.utils.DateHelper
import io.reactivex.rxkotlin.addTo

class LessonReportMetadataViewModel(
    private val repository: Repository,
    private val lesson: Lesson,
    private var report: LessonReportItem?,
    private val durationToTextConverter: DurationToTextConverter,
    private val hideKeyboard: () -> Unit,
    private val feedbackUpdate: FeedbackUpdater,
    private val progressManager: ProgressManager,
    private val tracker: Tracker,
    private val permissionManager: PermissionsManager,
    private val navigator: Navigator,
    private val bottomMenuManager: BottomMenuManager
) : LifecycleViewModel() {

    private var editText: String = ""

    /**
     * True for a completed lesson with no report, and then both progress views stay GONE; it must
     * be set before the visibility properties below read it.
     */
    private var oldLessonStyle = lesson.isComplete && report == null

    @get:Bindable
    var learner: Learner? by bindable(null)

    init {
        repository
            .getLearner(lesson.learnerId)
            .subscribe {
                learner = it
            }
            .addTo(compositeDisposable)
    }

    // Declared before the visibility properties, whose initial values are computed from them
    @get:Bindable
    var overallProgress: Int by bindable(report?.progress?.overall ?: 0)

    @get:Bindable
    var previousProgress: Int by bindable(report?.progressAtLessonStart ?: 0)

    @get:Bindable("overallProgress", "previousProgress")
    var todayProgressVisibility: Int by bindable(getProgressVisibility())

    @get:Bindable
    var todayProgressBlockVisibility: Int by bindable(getProgressBlockVisibility())

    @get:Bindable
    var notesAvailable: Boolean by bindable(getLessonVisibility())

    /**
     * Joins whichever of the two notes are non-null with a newline, so with both null it yields an
     * empty string rather than null.
     */
    @get:Bindable
    val notes: String? = listOfNotNull(lesson.thisLessonNotes, lesson.nextLessonNotes).joinToString("\n")

    @get:Bindable
    var learnerName: String by bindable("")

    @get:Bindable
    var feedback: String by bindable(report?.notes ?: "")

    @get:Bindable
    var sendButtonVisibility: Int by bindable(View.GONE)

    init {
        repository
            .getLearner(lesson.learnerId)
            .subscribe {
                learnerName = it.fullName
            }
            .addTo(compositeDisposable)
    }

    @get:Bindable
    val dateTime: String
        get() = DateHelper.getConvertedDate(lesson.startDate)

    @get:Bindable
    val date: String
        get() = DateHelper.convertDateMonthWithSuffix(DateHelper.getStringAsDate(lesson.startDate))

    @get:Bindable
    val time: String
        get() = DateHelper.getConveretedTime(lesson.startDate)

    @get:Bindable
    val duration: String
        get() = durationToTextConverter.convert(lesson.duration)

    /**
     * Example: overallProgress 55 and previousProgress 40 give "+ 15%".
     */
    @get:Bindable("overallProgress", "previousProgress")
    val todayProgress: String
        get() = "+ ${overallProgress - previousProgress}%"

    @get:Bindable("learner")
    val phoneButtonVisibility: Boolean
        get() = !learner?.phone.isNullOrEmpty()

    /**
     * The signature follows the text-changed callback, but only the text is used; the visibility
     * is assigned only when it differs, and the typed text stays in editText instead of the bound
     * feedback property.
     */
    fun onTextChange(text: CharSequence, start: Int, before: Int, count: Int) {
        if (sendButtonVisibility != View.VISIBLE) sendButtonVisibility = View.VISIBLE
        editText = text.toString()
    }

    private fun getLessonVisibility(): Boolean = lesson.thisLessonNotes != null || lesson.nextLessonNotes != null

    /**
     * Example: 55 against 40 gives VISIBLE, while 40 against 40 gives GONE, so a lesson with no
     * progress change shows no figure.
     */
    private fun getProgressVisibility(): Int = if (!oldLessonStyle && overallProgress - previousProgress != 0) View.VISIBLE else View.GONE

    private fun getProgressBlockVisibility(): Int = if (!oldLessonStyle && lesson.isComplete) View.VISIBLE else View.GONE

    /**
     * The order matters: oldLessonStyle and both progress values must be refreshed before the
     * visibility getters run, because the getters read them.
     */
    fun update(reportItem: LessonReportItem?) {
        Log.d("LessonReportMetadataVM", "reportItem")
        report = reportItem
        oldLessonStyle = lesson.isComplete && report == null
        overallProgress = report?.progress?.overall ?: 0
        previousProgress = report?.progressAtLessonStart ?: 0
        todayProgressBlockVisibility = getProgressBlockVisibility()
        todayProgressVisibility = getProgressVisibility()
        notesAvailable = getLessonVisibility()
    }

    /**
     * The tracker is told notes were saved even without a report, and then gets a null id; the
     * dialog disappears about 500 ms after hideProgress is called.
     */
    fun sendFeedback(view: View) {
        hideKeyboard()
        progressManager.showProgress()
        report?.let { feedbackUpdate.sendFeedback(it, editText) }
        tracker.notesSaved(lesson, report?.id)
        progressManager.hideProgress()
        sendButtonVisibility = View.GONE
    }

    /**
     * The button is visible only when the report has no saved notes and the typed text is not
     * blank; for example, no notes and "ok" typed gives VISIBLE.
     */
    fun updateButtonVisibility() {
        sendButtonVisibility = if (report?.notes.isNullOrEmpty()) {
            if (editText.isBlank()) View.GONE else View.VISIBLE
        } else View.GONE
    }

    /**
     * With no learner or no phone an empty string is passed on, though phoneButtonVisibility is
     * false in that case.
     */
    fun call(view: View) {
        if (permissionManager.callPermissionGranted())
            navigator.showCallIntent(learner?.phone ?: "")
        else permissionManager.requestCallPermission()
    }

    fun contactLearner(view: View) {
        bottomMenuManager.show()
    }

    override fun onDisposed() {
        super.onDisposed()
        compositeDisposable.clear()
    }
}
