/*
 * Plain value pairing a lesson id with its notification message text.
 */
package com.fenrania.instructor.repository.models

data class EmptySlotNotification(
    val lessonId: String,
    val message:String
)
