/*
 * Backs one diary row for a lesson. At construction it derives the time color and the test badge
 * background from the lesson status, decides whether the track button shows, and starts a
 * repository lookup that fills learnerName later. Both click handlers go through startActivity.
 * That opens the driving test screen when testDay is set, and the lesson screen otherwise. The
 * lookup's subscription lives in compositeDisposable until onDisposed clears it.
 */
package com.fenrania.instructor.lesson

import android.databinding.Bindable
import android.view.View

import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.R
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.utils.ColorProvider
import com.fenrania.utils.DateHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class DiaryItemViewModel(private val repository: Repository,
                         private val navigator: Navigator,
                         colorProvider: ColorProvider,
                         private val lesson: Lesson?) : ObservableViewModel() {
    /**
     * Fixed once in init from the status at construction time, so a later status change on the
     * same Lesson object does not recolor the row.
     */
    private val timeColor: Int
    @get:Bindable
    var learnerName: String? by bindable("")
        private set
    private val testBackground: Int
    @get:Bindable
    var trackButtonVisible: Boolean
    private val compositeDisposable = CompositeDisposable()

    init {
        // A null lesson or any status not listed falls to else, so a null lesson gets the same
        // pending color as incomplete and pending lessons.
        timeColor = when (lesson?.statusEnum) {
            Lesson.LessonStatus.complete -> colorProvider.getColor(R.color.colorCellComplete)
            Lesson.LessonStatus.cancelled, Lesson.LessonStatus.missed -> colorProvider.getColor(R.color.colorRed)
            Lesson.LessonStatus.incomplete, Lesson.LessonStatus.pending -> colorProvider.getColor(R.color.colorCellPending)
            else -> colorProvider.getColor(R.color.colorCellPending)
        }

        // Only complete (pass) and cancelled or missed (fail) get their own drawable; incomplete,
        // pending and a null lesson share the default.
        testBackground = when (lesson?.statusEnum) {
            Lesson.LessonStatus.complete -> R.drawable.test_background_pass
            Lesson.LessonStatus.cancelled, Lesson.LessonStatus.missed -> R.drawable.test_background_fail
            else -> R.drawable.test_background
        }

        // The track button is only offered for regular lessons that are still open and close to their time slot
        trackButtonVisible = (lesson != null && DateHelper.checkIfDateIsIn20MinSection(lesson.startDate, lesson.endDate)
                && lesson.testDay == null && (lesson.isIncomplete || lesson.isPending))

        // Without a lesson there is no learner id to look up, so learnerName stays empty.
        if (lesson != null) {
            repository.getLearner(lesson.learnerId)
                .subscribe { learner -> this.learnerName = learner.fullName }
                .addTo(compositeDisposable)
        }
    }

    /**
     * Disposing the lookup here stops a late learner emission from writing into a view model that
     * is already disposed.
     */
    override fun onDisposed() {
        compositeDisposable.clear()
    }

    @Bindable
    fun getLessonTime(): String {
        // Empty when there is no lesson or when the converter returns null.
        return if (lesson != null) DateHelper.getConveretedTime(lesson.startDate) ?: "" else ""
    }

    @Bindable
    fun getTestVisible(): Int {
        // Depends only on whether testDay is set, not on the lesson status.
        return if (lesson?.testDay != null) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getTimeColor(): Int {
        return timeColor
    }

    @Bindable
    fun getTestBackground(): Int {
        return testBackground
    }

    fun startTracking(view: View) {
        // The "Diary" tag only reaches showLessonActivity; for a test-day lesson the tag is not
        // passed on.
        startActivity("Diary")
    }

    fun lessonClicked(view: View) {
        startActivity(null)
    }

    /**
     * Does nothing when lesson is null, so clicks on an empty row are ignored.
     */
    private fun startActivity(tag: String?) {
        lesson?.let {
            if (lesson.testDay != null) {
                navigator.showDrivingTestActivity(lesson.id)
            } else {
                navigator.showLessonActivity(lesson.id, tag)
            }
        }
    }

}
