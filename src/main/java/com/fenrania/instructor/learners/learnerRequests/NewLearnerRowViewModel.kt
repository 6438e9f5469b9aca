/*
 * Supplies one row's display values from a LearnerRequest that may be null. When the row is
 * clicked, it opens NewLearnerRequestActivity with the request and learner ids as extras.
 */
package com.fenrania.instructor.learners.learnerRequests

import android.databinding.Bindable
import android.os.Bundle
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.instructor.activities.NewLearnerRequestActivity
import com.fenrania.instructor.helpers.ActivityHelper
import com.fenrania.instructor.repository.models.LearnerRequest
import com.fenrania.utils.DateHelper

class NewLearnerRowViewModel(private val activityHelper: ActivityHelper, private val learnerRequest: LearnerRequest?) : ObservableViewModel() {

    /**
     * A null request or learner gives empty text; timeAgo likewise falls back to an empty string.
     */
    @get:Bindable val learnerName = learnerRequest?.learner?.fullName ?: ""

    @get:Bindable val timeAgo = learnerRequest?.let {
        DateHelper.getTimeSinceDate(it.createdAt)
    } ?: ""

    /**
     * Does nothing when the row has no request.
     */
    fun learnerClicked(view: View) {
        learnerRequest?.let {
            val bundle = Bundle()
            bundle.putString("LEARNER_REQUEST_ID", it.id)
            bundle.putString("LEARNER_ID", it.learnerId)

            activityHelper.forClass(NewLearnerRequestActivity::class.java).withExtras(bundle).start()
        }
    }

}
