/*
 * Carries an optional reason for declining a learner; null is allowed.
 */
package com.fenrania.instructor.repository.models.api

data class DeclineLearnerRequest(val reason: String?)
