/*
 * Realm-stored progress entry under a category, keeping a name and a progress value held as text.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class SubCategory(name: String? = null, progress:String? = null): RealmObject() {
    @Expose
    var name: String? = null
    @Expose
    var progress: String? = null

    /**
     * Both parameters default to null, so a no-argument call is possible.
     */
    init {
        this.name = name
        this.progress = progress
    }
}
