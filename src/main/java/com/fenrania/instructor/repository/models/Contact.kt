/*
 * Parcelable contact where first name and phone are required, and last name and email default to
 * null.
 */
package com.fenrania.instructor.repository.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Contact(
    val firstName: String,
    val lastName: String? = null,
    val phone: String,
    val email: String? = null
) : Parcelable
