/*
 * Backs a lesson screen through data binding: it holds the lesson and its optional report item,
 * builds metadata, map and quick-chat bottom-menu child view models from the same collaborators,
 * and exposes flags for the layout. When a new report item arrives, updateLessonStatus passes it
 * on to the metadata and map children. On each resume it looks up the learner and the lesson's
 * payment to decide whether the add-payment button shows.
 */
package com.fenrania.instructor.lessonReport

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.OnLifecycleEvent
import android.content.res.Resources
import android.databinding.Bindable
import android.view.View

import com.bellevel.toolbox.databinding.bindable

import com.fenrania.instructor.databinding.LifecycleViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.tracking.FeedbackUpdater
import com.fenrania.instructor.tracking.Toaster
import com.fenrania.instructor.utils.BottomMenuManager
import com.fenrania.instructor.utils.DurationToTextConverter
import com.fenrania.instructor.utils.PermissionsManager
import com.fenrania.instructor.utils.Tracker

import io.reactivex.rxkotlin.addTo

class LessonActivityViewModel(
        private val repository: Repository,
        lesson: Lesson,
        reportItem: LessonReportItem?,
        durationToTextConverter: DurationToTextConverter,
        feedbackUpdate: FeedbackUpdater,
        progressManager: ProgressManager,
        hideKeyboard: () -> Unit,
        tracker: Tracker,
        resources: Resources,
        private val navigator: Navigator,
        permissionManager: PermissionsManager,
        bottomMenuManager: BottomMenuManager,
        finishForChat: (String) -> Unit,
        toaster: Toaster
) : LifecycleViewModel() {

    @get:Bindable
    var lesson: Lesson = lesson

    var reportItem: LessonReportItem? = reportItem

    @get:Bindable
    var lessonStateIncomplete by bindable(lesson.isIncomplete())

    @get:Bindable
    var metadataViewModel: LessonReportMetadataViewModel = LessonReportMetadataViewModel(
            repository,
            lesson,
            reportItem,
            durationToTextConverter,
            hideKeyboard,
            feedbackUpdate,
            progressManager,
            tracker,
            permissionManager,
            navigator,
            bottomMenuManager)

    @get:Bindable
    var mapViewModel: LessonReportMapViewModel = LessonReportMapViewModel(lesson, reportItem, resources)

    @get:Bindable
    var addPaymentButtonVisible by bindable(false)

    @get:Bindable
    val quickChatContactBottomMenuViewModel = QuickChatContactBottomMenuViewModel(
            bottomMenuManager,
            repository,
            finishForChat,
            lesson.learnerId,
            resources, toaster)

    /**
     * Gives the same report item to this model and to both children so they all read one report;
     * the lesson is not replaced, so the incomplete flag is re-read from the same lesson.
     */
    fun updateLessonStatus(reportItem: LessonReportItem?) {
        this.reportItem = reportItem
        lessonStateIncomplete = lesson.isIncomplete()
        metadataViewModel.update(reportItem)
        mapViewModel.updateReportAndRoute(reportItem)

    }

    fun addPaymentClicked(view: View) {
        navigator.showAddNewPayment(lesson.id, lesson.learnerId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun init() {
        // Clearing first drops the subscription from an earlier resume, so repeated resumes don't
        // stack learner lookups.
        compositeDisposable.clear()
        repository.getLearner(lesson.learnerId)
                .map { it.details?.isOutsider ?: true }
                .subscribe { isOutsider ->
                    val payment = repository.getPaymentForLesson(lesson.id)
                    // A missing payment and an unpaid one both show the button, and a learner
                    // without details counts as an outsider; e.g. details null and payment null
                    // give true && true, so the button is visible.
                    addPaymentButtonVisible = isOutsider && payment?.isPaid() != true
                }.addTo(compositeDisposable)
    }

    /**
     * A complete lesson with no report item, the same test the map view model uses to draw the
     * lesson's own route.
     */
    val oldLessonStyle get() = lesson.isComplete() && reportItem == null
}
