/*
 * Plain non-persisted holder of a drawableId, an API name and a title.
 */
package com.fenrania.instructor.repository.models

open class TrackCategoryItem (
    var drawableId : Int,
    var apiName : String,
    var title : String
)
