/*
 * Binds one tracking category to the screen, taking its title and icon from the category key in
 * details and building one view model per subcategory row. Each row takes its name from details
 * but its starting state from the separate detailsCopied progress, and both lists are read at the
 * same position.
 */
package com.fenrania.instructor.tracking

import android.databinding.BaseObservable
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.repository.models.SubCategory
import com.fenrania.instructor.repository.models.TrackingCategoryProgress
import com.fenrania.instructor.utils.Tracker
import io.realm.RealmList

class OneCategoryViewModel(var details: TrackingCategoryProgress?,
                           private val lessonReport: LessonReportItem,
                           private val detailsCopied: TrackingCategoryProgress?,
                           private val tracker: Tracker,
                           private val repository: Repository)
    : BaseObservable() {

    /**
     * 0 means no icon, because the key is null or is not one of the nine known keys.
     */
    val categoryImageResource: Int
        get() = details?.categoryName?.getAsTrackingCategoryIcon() ?: 0


    /**
     * Known keys map to display titles; any other key is shown as it is, and null becomes an empty
     * string.
     */
    val categoryName: String?
        get() = details?.categoryName.getAsTrackingCategoryTitle()

    /**
     * screenPosition indexes the subcategory lists of both details and detailsCopied, so each
     * non-null list must have an element at that position.
     */
    fun getSubcategoryViewModel(screenPosition: Int): SubcategoryViewModel {
        val name = details?.subCategories?.get(screenPosition)?.name
        val id = lessonReport.id
        // Null copied subcategories or a null progress fall back to independent; a progress string
        // that is not an exact SubcategoryState name makes valueOf throw IllegalArgumentException.
        val state = SubcategoryState.valueOf(getCopiedSubcategories(detailsCopied?.subCategories, screenPosition))
        return SubcategoryViewModel(name, screenPosition, details, id, state, tracker, repository)
    }

    private fun getCopiedSubcategories(subCategories: RealmList<SubCategory>?, screenPosition: Int): String {
        return subCategories?.get(screenPosition)?.progress ?: SubcategoryState.independent.name
    }

    private fun String?.getAsTrackingCategoryTitle(): String {
        return when (this) {
            "emergency_stop" -> "Emergency Stop"
            "parking" -> "Parking"
            "anticipation_and_planning" -> "Anticipation and Planning"
            "cockpit_checks" -> "Cockpit Checks"
            "reversing" -> "Reversing"
            "moving_and_stopping" -> "Moving Away and Stopping "
            "mirrors" -> "Mirrors"
            "junctions" -> "Junctions"
            "safe_positioning" -> "Safe Positioning"
            else -> this ?: ""
        }
    }

    private fun String?.getAsTrackingCategoryIcon(): Int {
        return when (this) {
            "emergency_stop" -> R.drawable.ic_emergency_triangle_blue
            "parking" -> R.drawable.ic_parking_blue
            "anticipation_and_planning" -> R.drawable.ic_steering_wheel_blue
            "cockpit_checks" -> R.drawable.ic_car_dashboard_blue
            "reversing" -> R.drawable.ic_reversing_blue
            "moving_and_stopping" -> R.drawable.ic_gearbox_blue
            "mirrors" -> R.drawable.ic_mirror_blue
            "junctions" -> R.drawable.ic_traffic_light_blue
            "safe_positioning" -> R.drawable.ic_car_positioning_blue
            else -> 0
        }
    }
}
