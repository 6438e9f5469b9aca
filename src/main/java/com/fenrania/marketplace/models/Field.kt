/*
 * A Parcelable model of one entry in ContentType.fields; each flag and string is nullable and
 * stays null unless set.
 */
package com.fenrania.marketplace.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Field(
        var disabled: Boolean? = null,
        var id: String? = null,
        var linkType: String? = null,
        var localized: Boolean? = null,
        var name: String? = null,
        var required: Boolean? = null,
        var type: String? = null
) : Parcelable {
}
