/*
 * Realm object holding one TrackingCategoryProgress for each driving-skill category, plus an
 * overall integer, filled from JSON by Gson. In JSON each category sits under a snake_case key,
 * and getTrackingCategoryProgressByName lets callers reach a category by that same key string
 * instead of naming a field.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Progress : RealmObject() {

    @Expose
    var parking: TrackingCategoryProgress? = null

    @Expose
    @SerializedName("cockpit_checks")
    var cockpitChecks: TrackingCategoryProgress? = null

    @Expose
    var mirrors: TrackingCategoryProgress? = null

    @Expose
    var reversing: TrackingCategoryProgress? = null

    @Expose
    @SerializedName("emergency_stop")
    var emergencyStop: TrackingCategoryProgress? = null

    @Expose
    @SerializedName("safe_positioning")
    var safePositioning: TrackingCategoryProgress? = null

    @Expose
    @SerializedName("moving_and_stopping")
    var movingAndStopping: TrackingCategoryProgress? = null

    @Expose
    var junctions: TrackingCategoryProgress? = null

    @Expose
    @SerializedName("anticipation_and_planning")
    var anticipationAndPlanning: TrackingCategoryProgress? = null

    /**
     * Stays null when the JSON carries no overall value.
     */
    @Expose
    var overall: Int? = null

    /**
     * Maps a JSON key to its field, so "emergency_stop" returns emergencyStop. An unknown key and
     * an unset category both return null, so callers cannot tell the two cases apart.
     */
    fun getTrackingCategoryProgressByName(apiName: String): TrackingCategoryProgress? {
        return when (apiName) {
            "emergency_stop" -> this.emergencyStop
            "parking" -> this.parking
            "anticipation_and_planning" -> this.anticipationAndPlanning
            "cockpit_checks" -> this.cockpitChecks
            "reversing" -> this.reversing
            "moving_and_stopping" -> this.movingAndStopping
            "mirrors" -> this.mirrors
            "junctions" -> this.junctions
            "safe_positioning" -> this.safePositioning
            else -> null
        }
    }
}
