/*
 * Supplies the map with points for a lesson, either a route or the lesson's single geo location.
 * Points come from the lesson's own route when the lesson is complete but has no report; otherwise
 * they come from the report's route, falling back to the lesson geo when there is no report route.
 */
package com.fenrania.instructor.lessonReport

import android.content.res.Resources
import android.databinding.Bindable

import com.bellevel.toolbox.databinding.ObservableViewModel
import com.google.android.gms.maps.model.LatLng
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonReportItem

class LessonReportMapViewModel(
    private val lesson: Lesson,
    var report: LessonReportItem?,
    resources: Resources
) : ObservableViewModel() {


    @get:Bindable
    var location: List<LatLng> = routeOrLocation()

    @get:Bindable
    var title: String = resources.getString(R.string.start)

    private val oldLessonStyle get() = lesson.isComplete() && report == null

    private val routePoints: List<LatLng?>
        get() =
            if (oldLessonStyle) {
                lesson.route.mapNotNull { routeLocation ->
                    routeLocation.toLatLngOrNull()
                }
            } else
                report?.route?.mapNotNull {
                    it.point.toLatLngOrNull()
                } ?: listOf(lesson.geo.toLatLngOrNull())


    private fun routeOrLocation(): List<LatLng> =
        routePoints.filterNotNull().let { points ->
            if (lesson.isComplete() && points.size > 2) points else listOfNotNull(
                lesson.geo.toLatLngOrNull())
        }

    fun updateReportAndRoute(reportItem: LessonReportItem?) {
        report = reportItem
        location = routeOrLocation()
        notifyPropertyChanged(94)
    }
}
