/*
 * A dashboard snapshot combining a rating, a learner acceptance flag, payments and articles,
 * persisted in Realm.
 */
package com.fenrania.instructor.repository.models.dashboardContent

import android.os.Parcelable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@RealmClass
open class DashboardItem : RealmObject(), Parcelable{
    /**
     * Nullable boxed types separate an unset rating or flag from a real zero or false.
     */
    open var rating: Double? = null
    open var acceptLearners: Boolean? = null
    open var instructorPayments: InstructorPayments? = null
    /**
     * Null means no list was set, which differs from an empty RealmList.
     */
    open var articleList: RealmList<ArticleContent>? = null
}
