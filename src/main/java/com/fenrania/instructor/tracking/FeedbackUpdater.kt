package com.fenrania.instructor.tracking

import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.LessonReportItem

class FeedbackUpdater(private var repository: Repository) {

    fun sendFeedback(report: LessonReportItem, editText: String) {
        // No callbacks are passed, so neither the result nor an error reaches the caller.
        repository.sendFeedback(report.id, editText).subscribe()
    }

}
