/*
 * One payment line with a title, an hour count and an amount, persisted by Realm and parcelable.
 */
package com.fenrania.instructor.repository.models.dashboardContent

import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@RealmClass
open class DashboardPayment : RealmObject(), Parcelable {
    open var title: String? = null
    open var hours: Int? = null
    /**
     * Held as a whole Int, so fractional amounts cannot be stored.
     */
    open var amount: Int? = null
}
