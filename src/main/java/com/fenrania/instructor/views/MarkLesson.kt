/*
 * Marks a lesson complete by reading the stored lesson once and writing status "complete" back
 * with its existing notes, then reports the outcome to the tracker. Only on success does it call
 * finish. On failure the error goes to exceptionHandler, and finish is not called.
 */
package com.fenrania.instructor.views

import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.utils.Tracker

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MarkLesson(
        internal val repository: Repository,
        internal val lessonId: String,
        internal val finish: () -> Unit,
        internal val tracker: Tracker,
        internal val reportId: String?,
        internal val compositeDisposable: CompositeDisposable,
        internal val exceptionHandler: ExceptionHandler) {

    fun markLessonAsComplete() {
        repository.getLesson(lessonId)
            .take(1)
            .subscribe { lesson ->
                   repository.updateLessonStatus(lessonId, "complete", lesson.thisLessonNotes
                    ?: "",
                    lesson.nextLessonNotes ?: "").subscribe({
                    tracker.lessonConfirm(lessonId, reportId, true)
                    finish()
                },
                    { e ->
                        exceptionHandler.handleException(e)
                        tracker.lessonConfirm(lessonId, reportId, false)
                    })
                    .addTo(compositeDisposable)
            }.addTo(compositeDisposable)
    }
}
