/*
 * Builds the grid of per-category tracking items for one lesson report. Each item gets an icon, a
 * title, the category's overall score from progress (0 when missing), the shared itemClick
 * callback, an api string resource and a checked flag taken from the report's field for that
 * category. A null report falls back to a default Progress() and passes null for every category
 * field. dashboardViewModel and movingViewModel are built once at construction; the other seven
 * are getters that build a fresh item on every read.
 */
package com.fenrania.instructor.tracking

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.repository.models.Progress
import com.fenrania.utils.isNotNullOrEmpty

class LessonReportGridViewModel(private val lessonReport: LessonReportItem?,
                                private val itemClick: (itemResource: Int, firstScreenNavigation: Boolean, isBadItem: (Boolean) -> Unit) -> Unit) :
        BaseObservable() {

    /**
     * Must be set in init before the stored item properties below are initialized, since
     * initializers run in declaration order and those read it.
     */
    private val progress: Progress

    init {
        progress = lessonReport?.progress ?: Progress()
    }

    /**
     * Created once from the report at construction; later reads return the same instance.
     */
    @get:Bindable
    var dashboardViewModel: TrackingItemViewModel =
            TrackingItemViewModel(R.drawable.ic_car_dashboard, R.string.cockpit_checks_title, progress.cockpitChecks?.overall
                    ?: 0, itemClick, R.string.cockpit_checks_api, isCategoryChecked(lessonReport?.cockpitChecks))

    @get:Bindable
    var movingViewModel = TrackingItemViewModel(R.drawable.ic_gearbox, R.string.moving_away_and_stopping_titile, progress.movingAndStopping?.overall
            ?: 0, itemClick, R.string.moving_and_stopping_api, isCategoryChecked(lessonReport?.movingAndStopping))

    /**
     * A new item is built on every read, so nothing set on a returned instance carries over to the
     * next read.
     */
    @get:Bindable
    val anticipationViewModel: TrackingItemViewModel
        get() = TrackingItemViewModel(R.drawable.ic_steering_wheel, R.string.anticipation_and_planning_title, progress.anticipationAndPlanning?.overall
                ?: 0, itemClick, R.string.anticipation_and_planning_api, isCategoryChecked(lessonReport?.anticipationAndPlanning))

    @get:Bindable
    val mirrorsViewModel: TrackingItemViewModel
        get() = TrackingItemViewModel(R.drawable.ic_mirror, R.string.mirrors_title, progress.mirrors?.overall
                ?: 0, itemClick, R.string.mirrors_api, isCategoryChecked(lessonReport?.mirrors))

    @get:Bindable
    val junctionsViewModel: TrackingItemViewModel
        get() = TrackingItemViewModel(R.drawable.ic_traffic_light, R.string.junctions_title, progress.junctions?.overall
                ?: 0, itemClick, R.string.junctions_api, isCategoryChecked(lessonReport?.junctions))

    @get:Bindable
    val positioningViewModel: TrackingItemViewModel
        get() = TrackingItemViewModel(R.drawable.ic_car_positioning, R.string.safe_positioning_title, progress.safePositioning?.overall
                ?: 0, itemClick, R.string.safe_positioning_api, isCategoryChecked(lessonReport?.safePositioning))

    @get:Bindable
    val reversingViewModel: TrackingItemViewModel
        get() = TrackingItemViewModel(R.drawable.ic_reversing, R.string.reversing_title, progress.reversing?.overall
                ?: 0, itemClick, R.string.reversing_api, isCategoryChecked(lessonReport?.reversing))

    @get:Bindable
    val parkingViewModel: TrackingItemViewModel
        get() = TrackingItemViewModel(R.drawable.ic_parking, R.string.parking_title, progress.parking?.overall
                ?: 0, itemClick, R.string.parking_api, isCategoryChecked(lessonReport?.parking))

    @get:Bindable
    val stopViewModel: TrackingItemViewModel
        get() = TrackingItemViewModel(R.drawable.ic_emergency_triangle, R.string.emergency_stop_title, progress.emergencyStop?.overall
                ?: 0, itemClick, R.string.emergency_stop_api, isCategoryChecked(lessonReport?.emergencyStop))

    /**
     * The flag comes from isNotNullOrEmpty on the category's string field; that field is passed as
     * null when the report itself is null.
     */
    private fun isCategoryChecked(name: String?): Boolean {
        return name.isNotNullOrEmpty()
    }

}
