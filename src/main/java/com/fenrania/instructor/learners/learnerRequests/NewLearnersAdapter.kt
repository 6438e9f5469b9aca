/*
 * Binds live LearnerRequest results from the repository's new-request async query to list rows and
 * reports through haveData whether any exist. Each bind creates a fresh NewLearnerRowViewModel for
 * the item at that position.
 */
package com.fenrania.instructor.learners.learnerRequests

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenrania.instructor.adapters.RealmRecyclerViewAdapterWithEmpty
import com.fenrania.instructor.databinding.NewLearnersRowBinding
import com.fenrania.instructor.helpers.ActivityHelper
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.LearnerRequest

class NewLearnersAdapter(private val activityHelper: ActivityHelper, haveData: (Boolean) -> Unit, private val repository: Repository)
    : RealmRecyclerViewAdapterWithEmpty<LearnerRequest, NewLearnersAdapter.ViewHolder>(haveData, repository.getNewLearnerRequestsAsync(), true) {

    inner class ViewHolder(val binding: NewLearnersRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewLearnersAdapter.ViewHolder {
        val binding = NewLearnersRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val binding = holder.binding

        binding.viewModel = NewLearnerRowViewModel(activityHelper, getItem(position))
        // Applies the new view model immediately, so a recycled row does not briefly show the
        // previous item.
        binding.executePendingBindings()
    }

    /**
     * Swaps in a newly started query; the fragment calls this on every onStart.
     */
    fun updateData() {
        super.updateData(repository.getNewLearnerRequestsAsync())
    }
}
