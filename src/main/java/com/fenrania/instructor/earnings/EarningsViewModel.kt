/*
 * Holds the bindable header title and total, recomputing both from EarningsTitlesCreator whenever
 * handleScrollChange runs, and opens the filter popup on request.
 */
package com.fenrania.instructor.earnings

import android.databinding.Bindable
import android.support.v7.widget.RecyclerView
import android.view.View

import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.databinding.ObservableViewModel

class EarningsViewModel(private val popUpManager: PopUpManager,  private val earningsTitlesCreator: EarningsTitlesCreator ) : ObservableViewModel() {
    /**
     * Both values are computed once at construction and afterwards only through
     * handleScrollChange.
     */
    @get:Bindable
    var earningsTitle: String by bindable(this, earningsTitlesCreator.createEarningsTitle())
    @get:Bindable
    var totalSum: String by bindable(this, earningsTitlesCreator.getPaymentSum())

    val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Recomputing only when scrolling settles avoids rebuilding strings on every scroll
            // frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                handleScrollChange()
            }
        }
    }

    fun filter(view: View) {
        popUpManager.show(view)
    }

    fun handleScrollChange() {
        earningsTitle = earningsTitlesCreator.createEarningsTitle()
        totalSum = earningsTitlesCreator.getPaymentSum()
    }
}
