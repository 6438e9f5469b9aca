/*
 * Converts three location models into map LatLng values, returning null instead of throwing when
 * any coordinate or the receiver is missing.
 */
package com.fenrania.instructor.lessonReport

import com.google.android.gms.maps.model.LatLng
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.Points
import com.fenrania.instructor.repository.models.RouteLocation

// Coordinates are stored as [longitude, latitude]
fun Points?.toLatLngOrNull(): LatLng? {
    // A null coordinates list also yields null; for [13.4, 52.5] the result is LatLng(52.5, 13.4).
    return if (this == null || this.coordinates?.get(0) == null || this.coordinates?.get(1) == null) null
    else LatLng(this.coordinates!![1]!!, this.coordinates!![0]!!)
}

fun Geo?.toLatLngOrNull(): LatLng? {
    return if (this == null || this.latitude == null || this.longitude == null) null
    else LatLng(this.latitude!!, this.longitude!!)
}

/**
 * Unlike the other two, the receiver here is non-nullable, so only the two fields are checked.
 */
fun RouteLocation.toLatLngOrNull(): LatLng? {
    return if (this.latitude == null || this.longitude == null) null
    else LatLng(this.latitude!!, this.longitude!!)
}
