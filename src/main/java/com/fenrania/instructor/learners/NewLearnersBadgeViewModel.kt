/*
 * Holds the pending learner request count as text for the toolbar badge. The init block subscribes
 * once, and each emission sets text, which also refreshes the bound visibility; onDisposed ends
 * the subscription.
 */
package com.fenrania.instructor.learners

import android.annotation.SuppressLint
import android.databinding.Bindable

import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.repository.Repository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class NewLearnersBadgeViewModel(repository: Repository) : ObservableViewModel() {
    val compositeDisposable = CompositeDisposable()

    var text: String by bindable(this, "")

    init {
        repository.getLearnerRequests().subscribe { learners ->
            text = "${learners.size}"
        }.addTo(compositeDisposable)
    }

    @Bindable("text")
    fun getVisible(): Boolean {
        // For example, 3 requests give "3" and the badge shows. No requests give "0", and before
        // the first emission text is still "", so in both cases it stays hidden.
        return text.isNotEmpty() && text != "0"
    }

    @SuppressLint("RestrictedApi")
    override fun onDisposed() {
        super.onDisposed()
        compositeDisposable.dispose()
    }
}
