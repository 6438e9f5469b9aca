/*
 * Realm record for a learner's nested details, holding lesson credits and an account-initialised
 * flag. The type string is compared against two companion constants to classify the learner.
 */
package com.fenrania.instructor.repository.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required

@RealmClass
open class LearnerDetails(
    @PrimaryKey
    @Required
    var id: String = "",
    var lessonCredits: String? = null,
    var type: String? = FENRANIA_TYPE,
    var accountInitialised: Boolean = false
): RealmObject() {
    /**
     * type defaults to FENRANIA_TYPE; a null or unrecognised type makes both isOutsider and
     * isFenrania false.
     */
    val isOutsider: Boolean
        get() = NON_FENRANIA_TYPE == type

    val isFenrania: Boolean
        get() = FENRANIA_TYPE == type

    /**
     * Matching against these values is exact and case-sensitive, so "Learner" counts as neither
     * type.
     */
    companion object {
        const val FENRANIA_TYPE = "learner"
        const val NON_FENRANIA_TYPE = "non fenrania learner"
    }
}
