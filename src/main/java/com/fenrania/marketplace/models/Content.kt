/*
 * A Parcelable model that Gson fills; every property is nullable and defaults to null.
 */
package com.fenrania.marketplace.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Content(
        @SerializedName("fields")
        var image: Image? = null,
        var url: String? = null,
        var fileName: String? = null,
        var contentType: String? = null
) : Parcelable {
}
