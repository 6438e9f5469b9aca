/*
 * Removal flag for a learner; hasPassed defaults to true when not passed in.
 */
package com.fenrania.instructor.repository.models.api

data class DeleteLearnerRequest(
    val hasPassed: Boolean = true
)
