/*
 * View model for the delete dialog's buttons. Each reason button looks up its string resource and
 * passes it to one shared delete routine, and cancel only dismisses. Showing progress, closing the
 * dialog and finishing the screen are all done through callbacks supplied by the fragment.
 */
package com.fenrania.instructor.learners.details

import android.content.res.Resources
import android.view.View
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.LifecycleViewModel
import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.utils.Tracker
import io.reactivex.rxkotlin.addTo

class DeleteLearnerDialogViewModel(private val repository: Repository, private val tracker: Tracker,private val learnerId: String, private
val resources: Resources, private val showProgress: () ->
Unit, private val hideProgress: () -> Unit, private val errorHandler: ExceptionHandler, private val dismiss: () -> Unit,
private val deleted: () -> Unit) : LifecycleViewModel() {

    fun passedClick(view: View) {

        // The reason is the localized string, so the tracked text depends on the device language.
        val reason = resources.getString(R.string
                .dialog_delete_passed_test)

        deleteLearner(reason)
    }

    fun noWishToLearnClick(view: View) {

        val reason = resources.getString(R.string
                .dialog_delete_no_longer_wishes_to_learn)

        deleteLearner(reason)
    }

    fun behaviourIssuesClick(view: View) {

        val reason = resources.getString(R.string
                .dialog_delete_learner_behaviour_issue)

        deleteLearner(reason)
    }

    fun duplicatedClick(view: View) {

        val reason = resources.getString(R.string
                .dialog_delete_duplicated_contact)

        deleteLearner(reason)
    }

    fun otherClick(view: View) {

        val reason = resources.getString(R.string
                .dialog_delete_other)

        deleteLearner(reason)
    }

    fun cancelClick(view: View) {

        dismiss()
    }

    /**
     * Progress is shown before the request. Success and failure both hide it; success closes the
     * host screen and failure dismisses, so the dialog always closes after one attempt, with no
     * retry.
     */
    private fun deleteLearner(reason: String) {

        showProgress()

        // The subscription is kept in the inherited compositeDisposable.
        repository.deleteLearner(learnerId).subscribe({
            learner ->

            hideProgress()

            // The tracker receives the learner emitted by the repository, not just the id.
            // Tracking happens before deleted() finishes the activity.
            tracker.learnerDeleted(learner, reason)

            deleted()

        }, {
            e ->

            hideProgress()

            // The error reaches the shared handler before the dialog is dismissed.
            errorHandler.handleException(e)

            dismiss()
        }).addTo(compositeDisposable)
    }
}
