package com.fenrania.instructor.repository.models

import com.google.gson.annotations.Expose
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass
open class SubCategory(name: String? = null, progress:String? = null): RealmObject() {
    @Expose
    private var name: String? = null
    @Expose
    private var progress: String? = null

    /**
     * The defaults give Realm the no-argument constructor it needs. Built that way, both fields
     * start null.
     */
    init {
        this.name = name
        this.progress = progress
    }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?) {
        this.name = name
    }

    fun getProgress(): String? {
        return progress
    }

    fun setProgress(progress: String?) {
        this.progress = progress
    }
}
