/*
 * A Realm-stored category with an optional subcategory, which Gson reads from the sub_category
 * key.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class MarkedCategory : RealmObject() {
    var category: String? = null

    @SerializedName("sub_category")
    var subCategory: String? = null
}
