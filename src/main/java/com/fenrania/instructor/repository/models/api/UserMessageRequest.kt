/*
 * A required message text, optionally tied to a lesson id or a user id.
 */
package com.fenrania.instructor.repository.models.api

data class UserMessageRequest(
        val lessonId: String? = null,
        val userId: String? = null,
        val message: String
)
