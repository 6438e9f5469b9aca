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
    private var id: String = "",
    private var email: String? = null,
    private var firstName: String? = null,
    private var lastName: String? = null,
    private var location: String? = null,
    private var gender: String? = null,
    private var phone: String? = null,
    private var password: String? = null,
    private var transmission: String? = null,
    private var instructorVerification: Verification? = null,
    private var metadata: Metadata? = null,
    private var authToken: String? = null,
    private var image: Image? = null,
    private var profile: Profile? = null,
    private var type: String? = null
): RealmObject() {
    fun getId(): String { return id }
    fun setId(id: String) { this.id = id }

    fun getEmail(): String? { return email }
    fun setEmail(email: String?) { this.email = email }

    fun getFirstName(): String? { return firstName }
    fun setFirstName(firstName: String?) { this.firstName = firstName }

    fun getLastName(): String? { return lastName }
    fun setLastName(lastName: String?) { this.lastName = lastName }

    fun getLocation(): String? { return location }
    fun setLocation(location: String?) { this.location = location }

    fun getGender(): String? { return gender }
    fun setGender(gender: String?) { this.gender = gender }

    fun getPhone(): String? { return phone }
    fun setPhone(phone: String?) { this.phone = phone }

    fun getPassword(): String? { return password }
    fun setPassword(password: String?) { this.password = password }

    fun getTransmission(): String? { return transmission }
    fun setTransmission(transmission: String?) { this.transmission = transmission }

    fun getInstructorVerification(): Verification? { return instructorVerification }
    fun setInstructorVerification(instructorVerification: Verification?) { this.instructorVerification = instructorVerification }

    fun getMetadata(): Metadata? { return metadata }
    fun setMetadata(metadata: Metadata?) { this.metadata = metadata }

    fun getAuthToken(): String? { return authToken }
    fun setAuthToken(authToken: String?) { this.authToken = authToken }

    fun getImage(): Image? { return image }
    fun setImage(image: Image?) { this.image = image }

    fun getProfile(): Profile? { return profile }
    fun setProfile(profile: Profile?) { this.profile = profile }

    fun getType(): String? { return type }
    fun setType(type: String?) { this.type = type }

    /**
     * A null part prints as the text null. For example, firstName "Ann" with lastName null gives
     * "Ann null".
     */
    fun getFullName(): String {
        return "${this.firstName} ${this.lastName}"
    }

    /**
     * Matches only the exact string "instructor". non_fenrania_instructor, any other text or null
     * gives false. It never returns null despite the nullable type.
     */
    fun isFenraniaUser(): Boolean? {
        return this.type == UserType.instructor.name
    }
}
