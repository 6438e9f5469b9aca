/*
 * Backs the SMS invitation dialog. On creation it subscribes to the learner and to the current
 * user from the repository and adds both subscriptions to compositeDisposable. The learner drives
 * the bindable title. okClick builds an invitation text from the learner's and the instructor's
 * first names, passes it to the navigator's send options and then closes the dialog.
 */
package com.fenrania.instructor.inviteLearner

import android.content.res.Resources
import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.LifecycleViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Learner
import io.reactivex.rxkotlin.addTo

class InviteLearnerSMSDialogViewModel(
        private val resources: Resources,
        repository: Repository,
        private val navigator: Navigator,
        learnerId: String
) : LifecycleViewModel() {

    @get:Bindable
    var learner: Learner? by bindable(null)

    /**
     * The title is declared dependent on learner, so the binding reads it again each time learner
     * is set.
     */
    @Bindable("learner")
    fun getTitle(): String = String.format(
            resources.getString(R.string.invite_learner_sms_title),
            learner?.fullName)

    lateinit var instructorName: String

    init {

        repository.getLearner(learnerId)
                .subscribe {
                    learner = it
                }
                .addTo(compositeDisposable)

        repository.getUser()
                .subscribe { user ->
                    instructorName = user.firstName ?: ""
                }
                .addTo(compositeDisposable)
    }


    fun okClick(@Suppress("UNUSED_PARAMETER") view: View) {
        learner?.let { learner ->
            val text = String.format(
                    resources.getString(R.string.invite_learner_sms),
                    learner.firstName,
                    if (this::instructorName.isInitialized) instructorName else ""
            )
            navigator.showSendOptions(text)
        }

        // This runs even when learner is still null, and then the dialog closes without offering
        // any send options.
        navigator.finishWithResults()

    }

    fun cancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        navigator.finishWithResults()
    }
}
