/*
 * Prepares one learner row for binding: the name, credits and flags come straight from the
 * learner, while the lesson count arrives from a repository subscription that is kept until
 * onDisposed clears it. Clicking the row opens the learner's details.
 */
package com.fenrania.instructor.learners

import android.content.res.Resources
import android.databinding.Bindable
import android.view.View

import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.instructor.R
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Learner
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class LearnerRowViewModel(private val navigator: Navigator, learner: Learner?,
                          repository: Repository, resources: Resources) : ObservableViewModel() {
    @get:Bindable
    val learnerName = learner?.fullName ?: ""
    @get:Bindable
    var lessonsText by bindable("")
    @get:Bindable
    val creditsText: String
    /**
     * False when the learner or its details are null; otherwise true only when the account is not
     * initialised.
     */
    @get:Bindable
    val notInitializedVisible: Boolean
        get() = learner?.details?.let { !it.accountInitialised } ?: false
    @get:Bindable
    val fenraniaVisible: Boolean?
        get() = learner?.details?.isFenrania

    private val learner = learner

    private val compositeDisposable = CompositeDisposable()

    init {
        learner?.apply{
            // Each emitted count replaces lessonsText; with a null learner no subscription is made
            // and the text stays empty.
            repository.getLessonsCount(id).subscribe {
                lessonsText = String.format(resources.getString(R.string.lesson_count), it)
            }.addTo(compositeDisposable)
        }
        // Computed once here; with no details the format gets an empty string in place of a credit
        // count.
        creditsText = String.format(resources.getString(R.string.credit_count),
                learner?.details?.lessonCredits ?: "")
    }

    override fun onDisposed() {
        compositeDisposable.clear()
    }

    fun learnerClicked(view: View) {
        learner?.also {
            navigator.showLearnerDetailsActivity(it.id)
        }
    }
}
