/*
 * A Parcelable step in the Content.image, then File, then content nesting.
 */
package com.fenrania.marketplace.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Image (
        var file:File? = null
) : Parcelable{
}
