/*
 * Realm-stored record of one tracked position with altitude, speed, heading and a text timestamp,
 * tied to a lesson report and user. Every field is nullable and starts as null.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RoutePoint: RealmObject() {
    @Expose
    var id: String? = null
    @Expose
    var point: Points? = null
    @Expose
    var altitude: Double? = null
    @Expose
    var speed: Float? = null
    @Expose
    var heading: Float? = null
    @Expose
    var timestamp: String? = null
    /**
     * Gson reads and writes this field under the JSON key lesson_report_id, not its Kotlin name.
     */
    @Expose
    @SerializedName("lesson_report_id")
    var lessonReportId: String? = null
    @Expose
    @SerializedName("user_id")
    var userId: String? = null
}
