/*
 * A learner's request stored in Realm under a required string id. Apart from the integer
 * experience and the isRead flag, every field is nullable and defaults to null. experienceString
 * turns the raw experience number into a label for display.
 */
package com.fenrania.instructor.repository.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class LearnerRequest : RealmObject() {

    @PrimaryKey
    @Required
    var id: String = ""
    var learnerId: String? = null
    var status: String? = null
    var experience: Int = 0
    var createdAt: String? = null
    var startDate: String? = null
    var availability: RealmList<Availability>? = null
    var gender: String? = null
    var location: String? = null
    var transmission: String? = null
    var geo: Geo? = null
    var isRead: Boolean = false
    var instructorId: String? = null
    var learner: Learner? = null

    val experienceString: String
        get() {
            // Each band's number is an inclusive upper limit, and the checks run from lowest to
            // highest. So 5 or any negative value gives "Never driven before", 6 gives the 10-hour
            // band and 25 gives the 30-hour band. Anything above 30 falls through to the 40-hour
            // text.
            return if (experience <= 5) {
                "Never driven before"
            } else if (experience <= 10) {
                "Up to 10 hours of lessons"
            } else if (experience <= 20) {
                "Up to 20 hours of lessons"
            } else if (experience <= 30) {
                "Up to 30 hours of lessons"
            } else {
                "Up to 40 hours of lessons"
            }
        }
}
