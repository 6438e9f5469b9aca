package com.fenrania.instructor.repository.models

/**
 * Exchanges the magic-link loginToken for the session's authToken.
 */
class Token(var loginToken: String? = null, var authToken: String? = null)
