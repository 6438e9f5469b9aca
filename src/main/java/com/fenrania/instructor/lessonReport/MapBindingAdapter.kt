/*
 * Draws a route on a MapView bound through the "points" and "start_point_title" attributes. The
 * view is created, the map is fetched asynchronously, and scrolling and indoor maps are turned
 * off. A titled start marker is placed, plus an end marker and a polyline when there are at least
 * three points. The camera is fitted to all points, and the view is resumed afterwards.
 */
package com.fenrania.instructor.lessonReport

import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.databinding.BindingAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.fenrania.instructor.R
import com.fenrania.instructor.utils.VectorTools

@BindingAdapter("points", "start_point_title")
fun MapView._points(points: List<LatLng>, title: String) {
    // The MapView lifecycle has to be forwarded by hand; an empty Bundle means no saved map state
    // is restored.
    onCreate(Bundle())
    getMapAsync { map ->
        val settings = map.uiSettings
        settings.isScrollGesturesEnabled = false
        map.isIndoorEnabled = false
        if (points.isNotEmpty()) {
            val start: LatLng = points.first()
            // The anchor of 0.5 by 0.5 centres the dot icon on the coordinate instead of its
            // bottom edge.
            map.addMarker(MarkerOptions().position(start).title(title).icon(VectorTools.getMarkerIconFromDrawable(resources.getDrawable(R.drawable.map_dot_green)))).setAnchor(0.5f, 0.5f)
            // With one or two points only the start marker appears; with five points the end
            // marker goes on the fifth and the line runs through all five.
            if (points.size >= 3) {
                val finish: LatLng = points.last()
                map.addMarker(MarkerOptions().position(finish).title(resources.getString(R.string.end)).icon(VectorTools.getMarkerIconFromDrawable(resources.getDrawable(R.drawable.map_dot_red)))).setAnchor(0.5f, 0.5f)
                map.addPolyline(PolylineOptions()
                        .addAll(points)
                        .width(8f)
                        .color(ResourcesCompat.getColor(resources, R.color.colorSecondary, null)))
            }
            val builder = LatLngBounds.Builder()
            points.forEach {
                builder.include(it)
            }
            val bounds = builder.build()
            // Bounds are fitted into a box of screen width by map_height with 120 px padding;
            // giving explicit sizes lets this work before the map is laid out.
            val update = CameraUpdateFactory.newLatLngBounds(bounds, resources.displayMetrics.widthPixels, resources.getDimensionPixelSize(R.dimen.map_height), 120)
            // The zoom cap keeps a single point or a tight cluster from zooming all the way in.
            map.setMaxZoomPreference(15f)
            map.animateCamera(update)
        }
        // Runs even when the list is empty, so the view is resumed in every case.
        onResume()

    }
}
