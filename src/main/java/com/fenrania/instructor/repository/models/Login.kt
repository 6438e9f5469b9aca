package com.fenrania.instructor.repository.models

/**
 * Credentials for login, sign-up and account updates; forgotPassword sends the email only.
 */
class Login(var email: String? = null, var password: String? = null)
