package com.fenrania.instructor.tracking

import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.LessonReportItem

class FeedbackUpdater(private var repository: Repository) {

    fun sendFeedback(report: LessonReportItem, editText: String) {
        // Neither the result nor an error reaches the caller; errors are dropped here.
        repository.sendFeedback(report.id, editText).subscribe({}, {})
    }

}
