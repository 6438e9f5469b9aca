/*
 * Header names and fixed values that AuthorizationInterceptor adds to each outgoing request.
 */
package com.fenrania.instructor.repository.api

const val OPERATING_SYSTEM_HEADER_KEY = "Operating-System"
const val OPERATING_SYSTEM_HEADER_VALUE = "android"
const val APP_VERSION_HEADER_KEY = "App-Version"
const val APP_NAME_HEADER_KEY = "App-Name"
const val APP_NAME_HEADER_VALUE = "instructor"
