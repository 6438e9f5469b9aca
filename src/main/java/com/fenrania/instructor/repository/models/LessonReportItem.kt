/*
 * A lesson report kept in Realm and read from and written to JSON by Gson. The same JSON carries
 * it between Android components as a Parcelable. The assessment areas are nullable strings, while
 * details, route, progress and outstanding details are other model types. Parceling goes entirely
 * through the companion Parceler, so whatever Gson can serialize survives the trip.
 */
package com.fenrania.instructor.repository.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.Parceler

@RealmClass
@Parcelize
open class LessonReportItem : RealmObject(), Parcelable {
    @PrimaryKey
    @Required
    @Expose
    var id: String = ""

    @Expose
    @SerializedName("lesson_id")
    var lessonId: String? = null

    @Expose
    var details: Details? = null

    @Expose
    var route: RealmList<RoutePoint>? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    @Expose
    @SerializedName("updated_at")
    var updatedAt: String? = null

    @Expose
    @SerializedName("deleted_at")
    var deletedAt: String? = null

    @Expose
    @SerializedName("cockpit_checks")
    var cockpitChecks: String? = null

    @Expose
    var mirrors: String? = null

    @Expose
    @SerializedName("safe_positioning")
    var safePositioning: String? = null

    @Expose
    @SerializedName("moving_and_stopping")
    var movingAndStopping: String? = null

    @Expose
    @SerializedName("anticipation_and_planning")
    var anticipationAndPlanning: String? = null

    @Expose
    @SerializedName("emergency_stop")
    var emergencyStop: String? = null

    @Expose
    var junctions: String? = null

    @Expose
    var reversing: String? = null

    @Expose
    var parking: String? = null

    @Expose
    var notes: String? = null

    @Expose
    @SerializedName("outstanding_details")
    var outstandingDetails: OutstandingDetailsApi? = null

    @Expose
    var progress: Progress? = null

    @Expose
    var progressAtLessonStart: Int? = null

    /**
     * The values sit in the class body, not in a constructor, so the parcel carries the item as its
     * JSON.
     */
    companion object : Parceler<LessonReportItem> {
        /**
         * Rebuilds the item from the one string that write put in the parcel. The result is a new
         * object made by Gson, not one read from a Realm.
         */
        override fun create(parcel: Parcel): LessonReportItem = Gson().fromJson(parcel.readString(), LessonReportItem::class.java)

        override fun LessonReportItem.write(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))
    }
}
