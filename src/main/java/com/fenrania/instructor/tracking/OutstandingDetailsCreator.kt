/*
 * Builds an OutstandingDetails that holds one progress entry for each driving category with
 * outstanding items on a lesson report. Categories are checked in a fixed order, each under its
 * API name taken from string resources. Each entry copies the report's recorded subcategory
 * progress for that name, not the outstanding items themselves.
 */
package com.fenrania.instructor.tracking

import android.content.res.Resources
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.repository.models.OutstandingDetails
import com.fenrania.instructor.repository.models.TrackingCategoryProgress
import io.realm.RealmList

class OutstandingDetailsCreator(private val resources: Resources) {

    /**
     * Entries are appended in the order of the calls below, whatever order the report stores them
     * in.
     */
    fun createOutstandingDetails(lessonReportItem: LessonReportItem): OutstandingDetails {
        val outstandingDetailsApi = OutstandingDetails()
        val details = lessonReportItem.outstandingDetails

        val anticipation_and_planning_api = resources.getString(R.string.anticipation_and_planning_api)
        createDetail(lessonReportItem, anticipation_and_planning_api, details?.anticipationAndPlanning, outstandingDetailsApi)

        val cockpit_checks_api = resources.getString(R.string.cockpit_checks_api)
        createDetail(lessonReportItem, cockpit_checks_api, details?.cockpitChecks, outstandingDetailsApi)

        val emergency_stop_api = resources.getString(R.string.emergency_stop_api)
        createDetail(lessonReportItem, emergency_stop_api, details?.emergencyStop, outstandingDetailsApi)

        val junctions_api = resources.getString(R.string.junctions_api)
        createDetail(lessonReportItem, junctions_api, details?.junctions, outstandingDetailsApi)

        val mirrors_api = resources.getString(R.string.mirrors_api)
        createDetail(lessonReportItem, mirrors_api, details?.mirrors, outstandingDetailsApi)

        val moving_and_stopping_api = resources.getString(R.string.moving_and_stopping_api)
        createDetail(lessonReportItem, moving_and_stopping_api, details?.movingAndStopping, outstandingDetailsApi)

        val parking_api = resources.getString(R.string.parking_api)
        createDetail(lessonReportItem, parking_api, details?.parking, outstandingDetailsApi)

        val reversing_api = resources.getString(R.string.reversing_api)
        createDetail(lessonReportItem, reversing_api, details?.reversing, outstandingDetailsApi)

        val safe_positioning_api = resources.getString(R.string.safe_positioning_api)
        createDetail(lessonReportItem, safe_positioning_api, details?.safePositioning, outstandingDetailsApi)

        return outstandingDetailsApi
    }

    /**
     * For example, if mirrors holds one item and parking is empty or null, only the mirrors call
     * adds an entry, so details ends with one element named by the mirrors API string.
     */
    private fun createDetail(lessonReportItem: LessonReportItem, name: String, list: RealmList<String>?, outstandingDetailsApi: OutstandingDetails) {
        if (!list.isNullOrEmpty()) {
            val categoryProgress = TrackingCategoryProgress()
            categoryProgress.categoryName = name
            // This is null when the report has no progress or no category matches the name, and
            // the entry is still added.
            categoryProgress.subCategories = lessonReportItem.progress
                    ?.getTrackingCategoryProgressByName(name)
                    ?.subCategories
            outstandingDetailsApi.details.add(categoryProgress)
        }
    }
}
