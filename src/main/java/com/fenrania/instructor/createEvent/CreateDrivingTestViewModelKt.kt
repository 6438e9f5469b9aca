/*
 * Defines the request code constant for the test location activity.
 */
@file:JvmName("CreateDrivingTestViewModelKt")

package com.fenrania.instructor.createEvent

const val TEST_LOCATION_ACTIVITY_REQUEST_CODE = 1337
