/*
 * Reply to a user message; success is a string, and either field may be absent.
 */
package com.fenrania.instructor.repository.models.api

data class UserMessageResponse(
        val success: String? = null,
        val message: String? = null
)
