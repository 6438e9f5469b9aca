/*
 * Plain, non-Realm holder of a mutable list of per-category tracking progress.
 */
package com.fenrania.instructor.repository.models

open class OutstandingDetails {
    var details: ArrayList<TrackingCategoryProgress> = ArrayList()
}
