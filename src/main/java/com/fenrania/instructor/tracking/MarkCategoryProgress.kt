/*
 * Sends a category's checked state for one lesson report and reports the result through a
 * callback. On success it records the mark with the tracker and passes back the requested state.
 * On failure it shows the error message, when there is one, and passes back the opposite state so
 * the caller can undo the toggle. The caller holds the returned Disposable.
 */
package com.fenrania.instructor.tracking

import android.content.Context
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.utils.Tracker
import io.reactivex.disposables.Disposable

open class MarkCategoryProgress(private val context: Context,
                                private val lessonReportItem: LessonReportItem?,
                                private val dialogManager: TrackingLessonDialogManager,
                                private val tracker: Tracker,
                                private val repository: Repository) {

    fun markCategoryAsSelectedOrUnselected(categoryNameResource: Int, isChecked: Boolean, checked: (Boolean) -> Unit): Disposable {
        val categoryName = context.resources.getString(categoryNameResource)
        // With no report item, an empty id is sent.
        return repository.markCategory(lessonReportItem?.id ?: "", categoryName, isChecked).subscribe(
                {
                    tracker.categoryMarked(lessonReportItem?.lessonId, lessonReportItem?.id)
                    checked(isChecked)
                },
                {error ->
                    error.message?.let { dialogManager.showNetworkError(it) }
                    checked(!isChecked)
                }
        )
    }

}
