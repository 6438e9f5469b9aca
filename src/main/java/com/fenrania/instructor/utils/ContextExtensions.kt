/*
 * Context extensions that each report whether one runtime permission is currently granted: coarse
 * location, fine location, phone calls, contact reading or SMS sending. Each compares
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED, so a denied permission yields false.
 * None of them asks the user for anything.
 */
package com.fenrania.instructor.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat

fun Context.coarseLocationGranted(): Boolean {
    val permissionCheck = ContextCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_COARSE_LOCATION)
    return permissionCheck == PackageManager.PERMISSION_GRANTED
}

/**
 * Fine and coarse location are checked separately; a true result from one says nothing about the
 * other.
 */
fun Context.fineLocationGranted(): Boolean {
    val permissionCheck = ContextCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_FINE_LOCATION)
    return permissionCheck == PackageManager.PERMISSION_GRANTED
}

fun Context.callPermissionGranted(): Boolean {
    val permissionCheck = ContextCompat.checkSelfPermission(this,
            Manifest.permission.CALL_PHONE)
    return permissionCheck == PackageManager.PERMISSION_GRANTED
}

fun Context.contactPermissionGranted(): Boolean {
    val permissionCheck = ContextCompat.checkSelfPermission(this,
            Manifest.permission.READ_CONTACTS)
    return permissionCheck == PackageManager.PERMISSION_GRANTED
}

fun Context.smsPermissionGranted(): Boolean {
    val permissionCheck = ContextCompat.checkSelfPermission(this,
            Manifest.permission.SEND_SMS)
    return permissionCheck == PackageManager.PERMISSION_GRANTED
}
