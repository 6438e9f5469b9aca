/*
 * A contract for checking and requesting location, call, SMS and contact permissions, plus a
 * request code used to match SMS permission results.
 */
package com.fenrania.instructor.utils

interface PermissionsManager {
  fun locationPermissionGranted(): Boolean
  fun requestCallPermission()
  fun requestContactPermission()
  fun callPermissionGranted(): Boolean
  fun smsPermissionGranted(): Boolean
  fun contactPermissionGranted(): Boolean
  fun requestSMSPermission()
  fun askForLocationPermission()

  companion object {
    const val SMS_PERMISSION_RESULT = 412
  }
}
