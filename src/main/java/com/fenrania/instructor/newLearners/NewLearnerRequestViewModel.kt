package com.fenrania.instructor.newLearners

import android.content.res.Resources
import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.google.android.gms.maps.model.LatLng
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.models.LearnerRequest
import com.fenrania.utils.DateHelper

/**
 * Checks if a LearnerRequest has a location
 */
private val LearnerRequest.haveLocation: Boolean
    get() = geo != null && geo?.latitude != null && geo?.longitude != null

/**
 * Binds the data of a {@link LearnerRequest} to a view and provides listeners for the request acceptance or declining.
 *
 * @constructor
 * param dialogManager {@link DialogManager} for creating and managing dialogs that alert the user of their verification status
 * param verified {@link Boolean} to tell whether or not an instructor is verified
 * param learnerRequest the {@link LearnerRequest} that this View represents
 * param resources {@link Resources} Android's resource handler
 * param listAvailability {@link Boolean} if true, we will show a view that clearly shows that no learner requests are available
 * param declineLearner Lambda {@link Unit} callback to be invoked when a decline learner button is pressed
 */
class NewLearnerRequestViewModel(
        private val dialogManager: DialogManager,
        private val verified: Boolean,
        private val learnerRequest: LearnerRequest,
        resources: Resources,
        listAvailability: Boolean,
        private val declineLearner: () -> (Unit)
) : ObservableViewModel() {

    /**
     * This is set before the init block runs and holds at most one point. It is empty when geo or
     * either coordinate is missing.
     */
    @get:Bindable
    val location: List<LatLng> = createLocationList()
    /**
     * Used to configure custom view for no learner requests
     */
    @get:Bindable
    var availabilityVisibility: Int by bindable(View.GONE)

    /**
     * Used to configure hiding the learnerView if we are to show the availability view for no pending requests
     */
    @get:Bindable
    var learnerViewVisibility: Int by bindable(View.VISIBLE)

    @get:Bindable
    val title: String
    @get:Bindable
    val startDate: String
    @get:Bindable
    val transmission: String
    @get:Bindable
    val experience: String
    @get:Bindable
    val mapVisibility: Int
    @get:Bindable
    val unverifiedVisibility: Int
    @get:Bindable
    val packageCopy: String

    init {
        // A missing location gives an empty title rather than the unknown label.
        title = learnerRequest.location ?: ""
        // The map is shown only to verified instructors, and the unverified view only to the rest,
        // so exactly one is visible.
        mapVisibility = if (verified) View.VISIBLE else View.GONE
        unverifiedVisibility = if (verified) View.GONE else View.VISIBLE
        startDate = DateHelper.getConvertedDate(learnerRequest.startDate)
                ?: resources.getString(R.string.unknown)
        // A missing transmission is shown with the manual label.
        transmission = learnerRequest.transmission?.capitalize()
                ?: resources.getString(R.string.new_learner_manual)
        experience = learnerRequest.experienceString ?: resources.getString(R.string.unknown)
        // If lessonCreditsWithFallback is 10, this reads "10 " followed by the hour_package text.
        packageCopy = if (learnerRequest.learner != null) {
            with(learnerRequest.learner) {
                "${this?.lessonCreditsWithFallback} ${resources.getString(R.string.hour_package)}"
            }
        } else {
            resources.getString(R.string.unknown)
        }
        // The no-requests view replaces the learner view. When false, the defaults of hidden and
        // visible stay.
        if (listAvailability) {
            availabilityVisibility = View.VISIBLE
            learnerViewVisibility = View.GONE
        }

    }

    private fun createLocationList(): List<LatLng> {
        return if (learnerRequest.haveLocation) {
            with(arrayListOf<LatLng>()) {
                // haveLocation has already checked geo and both coordinates, so these assertions
                // hold.
                add(LatLng(learnerRequest.geo!!.latitude!!, learnerRequest.geo!!.longitude!!))
                return@with this
            }
        } else {
            listOf()
        }
    }

    /* Shows the accept dialog if the instructor is verified, otherwise the verification dialog */
    @Suppress("UNUSED_PARAMETER")
    fun acceptLearnerRequest(view: View) {
        // Unverified instructors get the verification prompt instead of the accept dialog.
        if (verified) {
            dialogManager.acceptLearnerDialog()
        } else {
            dialogManager.showNonVerifiedDialog()
        }
    }


    /* Handles declining a learner request by calling declineLearner() if the instructor is verified */
    @Suppress("UNUSED_PARAMETER")
    fun declineLearnerRequest(view: View) {
        // declineLearner runs only for verified instructors.
        if (verified) {
            declineLearner()
        } else {
            dialogManager.showNonVerifiedDialog()
        }
    }
}
