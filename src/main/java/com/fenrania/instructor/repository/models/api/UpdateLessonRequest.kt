/*
 * Carries a lesson's new status and optional notes for this and the next lesson.
 */
package com.fenrania.instructor.repository.models.api

data class UpdateLessonRequest(
        val status:String,
        val thisLessonNotes:String?,
        val nextLessonNotes:String?

)
