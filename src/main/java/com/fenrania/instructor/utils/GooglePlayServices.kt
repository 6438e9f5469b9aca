/*
 * Asks GoogleApiAvailability whether Google Play services can be used on this device, returning
 * its ConnectionResult status code rather than a boolean.
 */
package com.fenrania.instructor.utils

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

class GooglePlayServices(private val context: Context) {
    fun servicesAvailable(): Int {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    }
}
