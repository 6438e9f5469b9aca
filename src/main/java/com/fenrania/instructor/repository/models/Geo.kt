/*
 * Realm-stored, Parcelable location. It holds a type label and nullable latitude and longitude,
 * and Parcelize generates the parcel code.
 */
package com.fenrania.instructor.repository.models

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import kotlinx.android.parcel.Parcelize

@RealmClass
@Parcelize
open class Geo(
    var type: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) : RealmObject(), Parcelable {
}
