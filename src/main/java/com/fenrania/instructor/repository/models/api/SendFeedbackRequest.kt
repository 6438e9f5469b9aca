/*
 * Carries feedback notes as a single non-null string value.
 */
package com.fenrania.instructor.repository.models.api

data class SendFeedbackRequest(val notes: String)
