package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Open so Realm can generate its proxy subclass. Every field is nullable, so a stored point may
 * lack any value, including its id.
 */
open class RoutePoint: RealmObject() {
    @Expose
    private var id: String? = null
    @Expose
    private var point: Points? = null
    @Expose
    private var altitude: Double? = null
    @Expose
    private var speed: Float? = null
    @Expose
    private var heading: Float? = null
    @Expose
    private var timestamp: String? = null
    @Expose
    @SerializedName("lesson_report_id")
    private var lessonReportId: String? = null
    @Expose
    @SerializedName("user_id")
    private var userId: String? = null

    fun getId(): String? {
        return id
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun getPoint(): Points? {
        return point
    }

    fun setPoint(point: Points?) {
        this.point = point
    }

    fun getAltitude(): Double? {
        return altitude
    }

    fun setAltitude(altitude: Double?) {
        this.altitude = altitude
    }

    fun getSpeed(): Float? {
        return speed
    }

    fun setSpeed(speed: Float?) {
        this.speed = speed
    }

    fun getHeading(): Float? {
        return heading
    }

    fun setHeading(heading: Float?) {
        this.heading = heading
    }

    fun getTimestamp(): String? {
        return timestamp
    }

    fun setTimestamp(timestamp: String?) {
        this.timestamp = timestamp
    }

    fun getLessonReportId(): String? {
        return lessonReportId
    }

    fun setLessonReportId(lessonReportId: String?) {
        this.lessonReportId = lessonReportId
    }

    fun getUserId(): String? {
        return this.userId
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }
}
