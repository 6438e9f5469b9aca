/*
 * Lists one user's learners, filtered by passed state, from a Realm collection that is queried
 * through the repository. That collection goes to an empty-aware base adapter, which reports
 * whether there is data through haveData. Each bind attaches a fresh row view model to the given
 * lifecycle, and updateData re-queries to swap in a new collection.
 */
package com.fenrania.instructor.learners

import android.arch.lifecycle.Lifecycle
import android.content.res.Resources
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenrania.instructor.adapters.RealmRecyclerViewAdapterWithEmpty
import com.fenrania.instructor.databinding.LearnersRowBinding
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.utils.addTo

import io.realm.OrderedRealmCollection

class LearnersAdapter(private val navigator: Navigator, private val currentUserId: String,
                      private val hasPassed: Boolean,
                      haveData: (hasData: Boolean) -> Unit, private val repository: Repository,
                      private val resources: Resources, private val lifecycle: Lifecycle)
    : RealmRecyclerViewAdapterWithEmpty<Learner, LearnersAdapter.ViewHolder>(haveData,
        repository.getLearnersAsync(currentUserId, hasPassed) as OrderedRealmCollection<Learner>, true) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LearnersRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        // A new row view model is built on every bind, so the lesson count is fetched again each
        // time.
        // The holder's previous view model stops counting; the new one stops when the screen ends.
        binding.viewModel?.let { lifecycle.removeObserver(it); it.onDisposed() }
        // A null item still gets a row model, which then shows an empty name and starts no lesson
        // subscription.
        binding.viewModel = LearnerRowViewModel(navigator, getItem(position), repository, resources).addTo(lifecycle)
        // Applies the new view model at once so a recycled row does not briefly show the previous
        // learner.
        binding.executePendingBindings()
    }

    fun updateData() {
        // Runs a fresh query with the same user and passed filter instead of reusing the first
        // result.
        super.updateData(repository.getLearnersAsync(currentUserId, hasPassed) as OrderedRealmCollection<Learner>)
    }

    inner class ViewHolder(val binding: LearnersRowBinding) : RecyclerView.ViewHolder(binding.root)
}
