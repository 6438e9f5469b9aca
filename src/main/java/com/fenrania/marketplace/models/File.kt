/*
 * A Parcelable wrapper for one Content, which Gson reads from the JSON key en-GB.
 */
package com.fenrania.marketplace.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class File(
        @SerializedName("en-GB")
        var content: Content? = null
) : Parcelable {
}
