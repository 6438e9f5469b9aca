/*
 * Holds an image's content, read only from the "en-GB" JSON key; it stays null when that key is
 * absent.
 */
package com.fenrania.marketplace.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OfferImage(
    @SerializedName("en-GB")
    var content: Content? = null
) : Parcelable
