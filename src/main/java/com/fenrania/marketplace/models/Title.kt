/*
 * Parcelable holder for one nullable text value read from the JSON key "en-GB".
 */
package com.fenrania.marketplace.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Title (
        @SerializedName("en-GB")
        var name: String? = null): Parcelable
