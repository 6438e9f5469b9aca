package com.fenrania.instructor.repository.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

/**
 * Every constructor parameter has a default, which gives Realm the no-argument constructor it
 * requires.
 */
@RealmClass
open class User(
    @PrimaryKey @Required
    var id: String = "",
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var location: String? = null,
    var gender: String? = null,
    var phone: String? = null,
    var password: String? = null,
    var transmission: String? = null,
    var instructorVerification: Verification? = null,
    var metadata: Metadata? = null,
    var authToken: String? = null,
    var image: Image? = null,
    var profile: Profile? = null,
    var type: String? = null
): RealmObject() {
    /**
     * A null part prints as the text null. For example, firstName "Ann" with lastName null gives
     * "Ann null".
     */
    val fullName: String
        get() {
            return "${this.firstName} ${this.lastName}"
        }

    /**
     * Matches only the exact string "instructor". non_fenrania_instructor, any other text or null
     * gives false. It never returns null despite the nullable type.
     */
    val isFenraniaUser: Boolean?
        get() {
            return this.type == UserType.instructor.name
        }
}
