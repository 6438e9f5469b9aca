/*
 * Realm-stored object with one nullable string list for each of the nine driving-skill keys that
 * Progress also uses. Gson reads each snake_case JSON key into a camelCase field through
 * @SerializedName, and a list stays null when its key is absent from the JSON.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

open class OutstandingDetailsApi : RealmObject() {
        @SerializedName("cockpit_checks")
        @Expose
        var cockpitChecks: RealmList<String>? = null

        @SerializedName("moving_and_stopping")
        @Expose
        var movingAndStopping: RealmList<String>? = null

        @SerializedName("emergency_stop")
        @Expose
        var emergencyStop: RealmList<String>? = null

        @SerializedName("safe_positioning")
        @Expose
        var safePositioning: RealmList<String>? = null

        @SerializedName("anticipation_and_planning")
        @Expose
        var anticipationAndPlanning: RealmList<String>? = null

        @SerializedName("junctions")
        @Expose
        var junctions: RealmList<String>? = null

        @Expose
        var mirrors: RealmList<String>? = null

        @SerializedName("reversing")
        @Expose
        var reversing: RealmList<String>? = null

        @SerializedName("parking")
        @Expose
        var parking: RealmList<String>? = null
}
