/*
 * Realm-storable counterpart of Point, in which type is a nullable mutable string and coordinates
 * is a nullable RealmList.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose

import io.realm.RealmList
import io.realm.RealmObject

open class Points : RealmObject() {
        @Expose
        var type : String? = null

        @Expose
        var coordinates : RealmList<Double>? = null
}
