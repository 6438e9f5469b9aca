/*
 * Wraps a single non-null error message text as an immutable value.
 */
package com.fenrania.instructor.repository.models.api

data class Error(val errorMessage: String)
