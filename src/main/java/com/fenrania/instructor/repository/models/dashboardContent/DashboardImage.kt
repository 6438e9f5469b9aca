/*
 * Image metadata (url, title and file name), stored by Realm and parcelable.
 */
package com.fenrania.instructor.repository.models.dashboardContent

import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import kotlinx.android.parcel.Parcelize

/**
 * The class and its properties are open so Realm's generated proxy can subclass it and override
 * the accessors.
 */
@Parcelize
@RealmClass
open class DashboardImage : RealmObject(), Parcelable{
    open var url: String? = null
    open var title: String? = null
    open var fileName: String? = null
}
