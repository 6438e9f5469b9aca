/*
 * An article shown on the dashboard, storable in Realm and passable between Android components as
 * a Parcelable.
 */
package com.fenrania.instructor.repository.models.dashboardContent

import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@RealmClass
open class ArticleContent : RealmObject(), Parcelable{
    open var id: String? = null
    /**
     * Links to a separate Realm object, so the image is stored as its own record.
     */
    open var image: DashboardImage? = null
    open var headline: String? = null
    open var tagline: String? = null
    open var articleContent: String? = null
}
