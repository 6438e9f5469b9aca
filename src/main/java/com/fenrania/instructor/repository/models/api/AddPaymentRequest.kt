/*
 * Holds a payment's lesson id, fractional hours, whole-number amount and date string.
 */
package com.fenrania.instructor.repository.models.api

data class AddPaymentRequest(
        val lessonId: String,
        val hours: Double,
        val amount: Int,
        val date: String
)
