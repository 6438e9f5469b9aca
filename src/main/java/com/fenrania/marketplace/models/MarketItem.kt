/*
 * A marketplace entry parsed by Gson, with its offer details read from the JSON key "fields".
 * Parcelize lets it travel in Intents or Bundles.
 */
package com.fenrania.marketplace.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MarketItem(
    @SerializedName("fields")
    var marketplace: Marketplace? = null,
    @SerializedName("contentType")
    var contentType: ContentType? = null
) : Parcelable
