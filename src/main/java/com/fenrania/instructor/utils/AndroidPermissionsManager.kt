/*
 * Implements PermissionsManager for one Activity. Each permission has a check, answered by the
 * activity, and a request made with ActivityCompat.requestPermissions under a fixed request code.
 * Location is treated as a single permission: it is checked as two permissions and requested as
 * one pair.
 */
package com.fenrania.instructor.utils

import android.Manifest
import android.app.Activity
import android.support.v4.app.ActivityCompat

/**
 * Asks the user for the permissions the screens need; answers come to the activity's
 * onRequestPermissionsResult with these request codes.
 */
class AndroidPermissionsManager(private val activity: Activity) : PermissionsManager {

    /**
     * Both the fine and the coarse check must pass; either one alone gives false.
     */
    override fun locationPermissionGranted() = activity.fineLocationGranted() && activity.coarseLocationGranted()

    override fun askForLocationPermission() = ActivityCompat.requestPermissions(activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSION_RESULT)

    override fun callPermissionGranted() = activity.callPermissionGranted()

    override fun requestCallPermission() = ActivityCompat.requestPermissions(activity,
            arrayOf(Manifest.permission.CALL_PHONE), CALL_PERMISSION_RESULT)

    override fun contactPermissionGranted() = activity.contactPermissionGranted()

    override fun requestContactPermission() = ActivityCompat.requestPermissions(activity,
            arrayOf(Manifest.permission.READ_CONTACTS), CONTACT_PERMISSION_RESULT)

    override fun smsPermissionGranted() = activity.smsPermissionGranted()

    override fun requestSMSPermission() = ActivityCompat.requestPermissions(activity,
            arrayOf(Manifest.permission.SEND_SMS), PermissionsManager.SMS_PERMISSION_RESULT)

    companion object {
        // TrackingViewModel expects the location answer under request code 0.
        const val LOCATION_PERMISSION_RESULT = 0
        // 410 and 411 differ from each other and from 0, so the result handler can tell call and
        // contact answers apart. The SMS code is kept on PermissionsManager instead.
        const val CALL_PERMISSION_RESULT = 410
        const val CONTACT_PERMISSION_RESULT = 411
    }
}
