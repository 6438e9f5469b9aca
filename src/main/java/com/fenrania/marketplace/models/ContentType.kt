/*
 * A Parcelable model describing a content type and its list of Field definitions; every property
 * defaults to null.
 */
package com.fenrania.marketplace.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ContentType(
        var description: String? = null,
        var displayField: String? = null,
        var fields: List<Field>? = null,
        var name: String? = null
) : Parcelable {
}
