/*
 * Gives the rating menu item its text and visibility through data binding. Both are loaded from
 * the repository's dashboard content when the model is built, and the subscription is held until
 * onDisposed disposes it.
 */
package com.fenrania.instructor.dashboard

import android.annotation.SuppressLint
import android.databinding.Bindable

import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.repository.Repository

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class RatingViewModel(repository: Repository) : ObservableViewModel() {
    val compositeDisposable = CompositeDisposable()

    @get:Bindable
    var rate: String by bindable("")

    @get:Bindable
    var visible: Boolean by bindable(false)

    init{
        repository
                .getDashboardContent()
                .subscribe({item ->
                    item.rating?.let{
                        // Only a non-null rating updates the fields. Until one arrives, rate stays
                        // empty and visible stays false, and errors are ignored.
                        rate = it.toString()
                        visible = true
                    }
                }, {}).addTo(compositeDisposable)
    }

    @SuppressLint("RestrictedApi")
    override fun onDisposed() {
        super.onDisposed()
        compositeDisposable.dispose()
    }
}
