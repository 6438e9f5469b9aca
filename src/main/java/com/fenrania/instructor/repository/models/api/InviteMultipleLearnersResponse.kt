/*
 * Invite result with two message strings and a nullable list of learner ids.
 */
package com.fenrania.instructor.repository.models.api

data class InviteMultipleLearnersResponse(
    val message: String,
    val errorMessage: String,
    val learnerIds: List<String>?
)
