/*
 * Holds one subcategory's progress row for data binding, with three tick drawables showing a
 * SubcategoryState and three click handlers that change it. A click goes through updateState,
 * which drops states behind stateAtVeryBeginning. It then redraws the ticks, writes the state name
 * into trackingCategoryProgress at index position through the repository, and sends the
 * subcategory to the server. Server subscriptions stay in compositeDisposable until onDisposed
 * clears them.
 */
package com.fenrania.instructor.tracking

import android.databinding.Bindable
import android.view.View

import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.SubCategory
import com.fenrania.instructor.repository.models.TrackingCategoryProgress
import com.fenrania.instructor.repository.models.TrackingOneSubcategory
import com.fenrania.instructor.tracking.SubcategoryState.*
import com.fenrania.instructor.utils.Tracker

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class SubcategoryViewModel(val subcategoryName: String?,
                           var position: Int,
                           private val trackingCategoryProgress: TrackingCategoryProgress?,
                           var id: String,
                           var stateAtVeryBeginning: SubcategoryState,
                           private val tracker:Tracker,
                           private val repository: Repository): ObservableViewModel() {


    /**
     * Each tick is a bindable drawable id, so assigning it notifies bound views; all show the
     * empty tick until init runs.
     */
    @get:Bindable
    var tickStartedResource by bindable(R.drawable.ic_progress_tick_none)
    @get:Bindable
    var tickPromptedResource by bindable(R.drawable.ic_progress_tick_none)
    @get:Bindable
    var tickIndependentResource by bindable(R.drawable.ic_progress_tick_none)

    private val compositeDisposable = CompositeDisposable()

    init {
        // A missing category, list or entry falls back to none, while a stored name with no
        // matching constant makes valueOf throw.
        val progress = trackingCategoryProgress
                ?.subCategories
                ?.get(position)
                ?.progress ?: SubcategoryState.none.name
        updateTicks(SubcategoryState.valueOf(progress))
    }


    /**
     * Lets started act as a toggle: a row that began as none and is stored as started goes back to
     * none, which updateState accepts because none is not behind none.
     */
    private fun checkIfProgressCouldBeNone(): Boolean {
        val state = trackingCategoryProgress?.subCategories?.get(position)?.progress
                ?.let { SubcategoryState.valueOf(it) }
        return stateAtVeryBeginning == none && state == started
    }

    /**
     * Compares enum declaration order; equal states count as progress.
     */
    private fun isProgress(current: SubcategoryState, newState: SubcategoryState) =
        current.ordinal <= newState.ordinal

    private fun sendUpdateToServer() {
        trackingCategoryProgress?.subCategories?.get(position)?.let {
            // Posts a repository copy of the entry in a one-element list with the category name; a
            // null copy sends an empty list.
            repository.copyFromRealm(it).subscribe {
                val list = arrayListOf<SubCategory>()
        it?.let {
                    list.add(it)
                }
                val subcategory = TrackingOneSubcategory(trackingCategoryProgress?.categoryName, list)
                // The inner request is added directly and the outer one through addTo, so
                // onDisposed disposes both.
                compositeDisposable.add(repository.markSubcategoryProgress(id, subcategory).subscribe({}, {}))
                tracker.subcategoryMarked(id)
            }.addTo(compositeDisposable)
        }
    }

    // only applies states that don't fall behind the initial state
    private fun updateState(state: SubcategoryState) {
        if (isProgress(stateAtVeryBeginning, state)) {
            updateTicks(state)
            updateLessonReport(state)
        }
    }

    private fun updateLessonReport(state: SubcategoryState) {
        repository.updateSubcategoryProgress(trackingCategoryProgress, state.name, position)
        sendUpdateToServer()
    }

    fun onClickStarted(view: View) {
        if (checkIfProgressCouldBeNone()) {
            updateState(none)
        } else {
            updateState(started)
        }
    }

    fun onClickPrompted(view: View) {
        updateState(prompted)
    }

    fun onClickIndependent(view: View) {
        updateState(independent)
    }

    /**
     * Ticks fill up to the state: for prompted, the started and prompted ticks show their
     * drawables and the independent tick stays empty.
     */
    private fun updateTicks(state: SubcategoryState) {

        tickStartedResource = when (state) {
            none -> R.drawable.ic_progress_tick_none
            started -> R.drawable.ic_progress_tick_started
            prompted -> R.drawable.ic_progress_tick_started
            independent -> R.drawable.ic_progress_tick_started
        }

        tickPromptedResource = when (state) {
            none -> R.drawable.ic_progress_tick_none
            started -> R.drawable.ic_progress_tick_none
            prompted -> R.drawable.ic_progress_tick_prompted
            independent -> R.drawable.ic_progress_tick_prompted
        }

        tickIndependentResource = when (state) {
            none -> R.drawable.ic_progress_tick_none
            started -> R.drawable.ic_progress_tick_none
            prompted -> R.drawable.ic_progress_tick_none
            independent -> R.drawable.ic_progress_tick_independent
        }
    }

    override fun onDisposed() {
        super.onDisposed()
        // clear disposes pending server work but keeps the container usable.
        compositeDisposable.clear()
    }
}
