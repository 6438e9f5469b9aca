/*
 * Describes a new lesson for a learner, with its start, place, coordinates and fractional
 * duration.
 */
package com.fenrania.instructor.repository.models.api

import android.os.Parcelable
import com.fenrania.instructor.repository.models.Geo
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so Geo must itself be a type it can write.
 */
@Parcelize
data class CreateLessonRequest(
        val learnerId: String,
        val startDate: String,
        val location: String,
        val sendConfirmation: Boolean,
        val geo: Geo,
        val duration: Double
) : Parcelable
