/*
 * Realm object holding an optional list of MarkedCategory entries under started.
 */
package com.fenrania.instructor.repository.models

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class Details : RealmObject() {
    var started: RealmList<MarkedCategory>? = null

}
