package com.fenrania.instructor.repository.models

/**
 * A plain acknowledgement from the API.
 */
class ApiResponse(val success: Boolean? = null, val message: String? = null)
