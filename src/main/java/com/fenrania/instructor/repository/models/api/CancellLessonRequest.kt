/*
 * Carries the non-null reason text given for cancelling a lesson.
 */
package com.fenrania.instructor.repository.models.api

data class CancellLessonRequest (
	val reason: String
)
