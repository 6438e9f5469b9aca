/*
 * Holds a new password and the old one, either of which may be null.
 */
package com.fenrania.instructor.repository.models.api

data class UpdatePassword(
        val password:String?,
        val oldPassword:String?
)
