/*
 * Realm-persisted, parcelable record holding an id plus two DashboardPayment values, one for the
 * week and one for the month.
 */
package com.fenrania.instructor.repository.models.dashboardContent

import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import kotlinx.android.parcel.Parcelize

@RealmClass
@Parcelize
open class InstructorPayments: RealmObject(), Parcelable {
    var id: String? = null
    var paymentWeek: DashboardPayment? = null
    var paymentMonth: DashboardPayment? = null
}
