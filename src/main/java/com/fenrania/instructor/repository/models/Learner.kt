/*
 * Realm record for a learner, keyed by a required id string. When Gson deserialises it, the JSON
 * "learner" object fills details and "location" fills location. Two computed getters read the
 * stored fields without changing them. fullName joins the name parts. lessonCreditsWithFallback
 * chooses credits from the nested details before this record's own lessonCredits field.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class Learner(
    @PrimaryKey
    @Required
    var id: String = "",
    var instructorId:String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var phone: String? = null,
    var licenseNumber: String? = null,
    var createdAt: String? = null,
    var lessonCredits: String? = null,
    @SerializedName("learner")
    var details: LearnerDetails? = null,
    var isSendConfirmation: Boolean = true,
    var isDeleted: Boolean = false,
    @SerializedName("location")
    var location: String? = null,
    var hasPassed: Boolean = false,
    var learnerId:String = "",
    var awards: RealmList<Award>? = null
): RealmObject() {
    val fullName: String
        get() {
            val stringBuilder = StringBuilder()
            // firstName always gets a trailing space, so "Ann" with a null lastName gives "Ann ".
            // Both names null gives an empty string.
            if (firstName != null) stringBuilder.append(firstName).append(" ")
            if (lastName != null) stringBuilder.append(lastName)
            return stringBuilder.toString()
        }

    // Prefers the credits from the nested learner details when present
    val lessonCreditsWithFallback: String?
        get() {

            // If details exists, its lessonCredits is returned even when it is null, and the outer
            // lessonCredits is never read.
            return if (details != null) {
                details!!.lessonCredits

            } else {
                lessonCredits
            }

        }
}
