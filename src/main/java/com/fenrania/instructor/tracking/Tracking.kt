/*
 * Streams the device's position during a lesson. startTracking reports the lesson as resumed,
 * subscribes a listener to SmartLocation with the accuracy, distance and interval set below, and
 * initializes the LocationEmitter. Each non-null fix becomes a LocationPoint tagged with the
 * report id and is sent through the emitter at once. pause closes the emitter's socket and reports
 * the pause. TrackLessonActivity builds one instance per screen, after the report loads.
 */
package com.fenrania.instructor.tracking

import android.content.Context
import android.location.Location
import android.util.Log

import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LocationPoint
import com.fenrania.instructor.repository.models.Point
import com.fenrania.instructor.repository.models.RouteLocation
import com.fenrania.instructor.utils.Tracker
import com.fenrania.utils.DateHelper

import io.nlopez.smartlocation.OnLocationUpdatedListener
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.realm.RealmList

class Tracking(context: Context,
               lesson: Lesson?,
               lessonReportId: String?,
               locationEmitter: LocationEmitter,
               tracker: Tracker,
               preferencesHelper: PreferencesHelper) {
    private val TAG = javaClass.simpleName

    private val trackingDistance = 10F
    private val trackingAccuracy = LocationAccuracy.HIGH
    /**
     * Two seconds between requested updates.
     */
    private val locTrackingInterval = 2_000L// in milliseconds

    private var context: Context = context
    private var lesson: Lesson? = lesson
    private var locations: RealmList<RouteLocation> = RealmList()
    private var lessonReportId: String? = lessonReportId
    private var locationEmitter: LocationEmitter = locationEmitter
    private var trackingStarted = false
    private val tracker: Tracker = tracker
    private val preferencesHelper: PreferencesHelper = preferencesHelper

    /**
     * Null fixes are skipped rather than sent.
     */
    private val locationListener: OnLocationUpdatedListener = OnLocationUpdatedListener { currentLocation ->
        if (currentLocation != null) {
            addCurrentLocation(currentLocation)
        }
    }

    init {
        // When the lesson has a route, locations refers to that same list instead of the empty one
        // created above.
        lesson?.route?.apply {
            locations = this
        }
    }

    fun startTracking() {
        Log.i(TAG, "Started tracking")
        tracker.lessonResumed(lesson, lessonReportId)
        trackingStarted = true
        val params = LocationParams.Builder()
                .setAccuracy(trackingAccuracy)
                .setDistance(trackingDistance)
                .setInterval(locTrackingInterval)

        SmartLocation.with(context)
                .location()
                .config(params.build())
                .start(locationListener)

        locationEmitter.initializeEmitter(preferencesHelper)
    }

    /**
     * Every accepted fix is sent straight away; nothing is added to locations here.
     */
    private fun addCurrentLocation(rawLocation: Location) {
        val location = makeLocation(rawLocation)
        locationEmitter.sendLocationPoint(location)
    }

    private fun makeLocation(rawLocation: Location): LocationPoint {
        // Altitude, speed and bearing are copied from the Android Location unchanged. The report
        // id is null if none was given.
        val point = LocationPoint(lessonReportId, rawLocation.altitude, rawLocation.speed, rawLocation.bearing)
        point.point = Point().apply {
            // Longitude is pushed before latitude, so anything reading coordinates must expect
            // that order.
            coordinates.add(rawLocation.longitude)
            coordinates.add(rawLocation.latitude)
        }
        // Location.time is in epoch milliseconds. DateHelper turns it into an ISO 8601 timestamp
        // string.
        point.timestamp = DateHelper.getDateISO8601FromLong(rawLocation.time)

        return point
    }

    /**
     * Closes the emitter's socket and reports the pause. The SmartLocation listener keeps running
     * until TrackLessonActivity stops it in onDestroy.
     */
    fun pause() {
        locationEmitter.closeSocket()
        tracker.lessonPaused(lesson, lessonReportId)
    }
}
