/*
 * Wraps a single lesson_id, named in snake_case unlike the other request fields.
 */
package com.fenrania.instructor.repository.models.api

data class CreateLessonReportRequest(
    val lesson_id: String
)
