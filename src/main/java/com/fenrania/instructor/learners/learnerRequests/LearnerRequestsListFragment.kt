/*
 * Shows new learner requests in a RecyclerView backed by the repository's async query, with an
 * empty view and pull-to-refresh. onStart rebuilds the adapter and divider and restarts the
 * adapter's query. A swipe calls fetchLearnerRequests, which waits for both network loads and only
 * toggles progress, leaving the list to update through the query. Subscriptions are added to
 * compositeDisposable.
 */
package com.fenrania.instructor.learners.learnerRequests

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrania.instructor.databinding.FragmentLearnerRequestsBinding
import com.fenrania.instructor.fragments.BaseFragment
import com.fenrania.instructor.fragments.EmptyViewHelper
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import kotlinx.android.synthetic.main.fragment_learner_requests.view.*

class LearnerRequestsListFragment : BaseFragment() {

    private lateinit var newAdapter: NewLearnersAdapter
    // Kept across adapter rebuilds; it supplies the callback that switches between the empty view
    // and the list.
    private val emptyViewHelper = EmptyViewHelper()
    private var dividerItemDecoration: DividerItemDecoration? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding: FragmentLearnerRequestsBinding =
                FragmentLearnerRequestsBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Needs the view created in onCreateView, so it runs from onStart. Because it runs on every
    // onStart, it builds a new adapter each time.
    private fun setupNewRecycler() {

        val layoutManager = LinearLayoutManager(context)
        view!!.newLearnerRecyclerView.layoutManager = layoutManager

        val emptyView = view!!.newEmpty

        newAdapter = NewLearnersAdapter(activityHelper, emptyViewHelper.getEmptyViewCallback(emptyView, view!!.newLearnerRecyclerView), repository)
        view!!.newLearnerRecyclerView.adapter = newAdapter

        // Removing the previous divider before adding a new one stops repeated onStart calls from
        // stacking dividers.
        dividerItemDecoration?.let { view!!.newLearnerRecyclerView.removeItemDecoration(it) }
        dividerItemDecoration = DividerItemDecoration(context, layoutManager.orientation)
        view!!.newLearnerRecyclerView.addItemDecoration(dividerItemDecoration!!)

    }

    private fun setupSwipeListener() {
        view!!.newSwipeContainer.setOnRefreshListener ({
            // The swipe spinner stops at once; fetchLearnerRequests shows its own progress
            // indicator instead.
            view!!.newSwipeContainer.isRefreshing = false
            fetchLearnerRequests()
        })
    }

    override fun onStart() {
        super.onStart()
        setupNewRecycler()
        setupSwipeListener()
        // Restarts the repository query so the list reflects current stored data.
        newAdapter.updateData()
    }

    private fun fetchLearnerRequests() {
        showProgress()
        repository.run {
            val newLearnerRequestsObservable = getLearnerRequests(true)

            val lessonsObservable = getLessons(true)

            // zip waits until both learner requests and lessons have loaded. The values are ignored; the
            // list refreshes through the adapter's query. Progress is hidden on success or on any
            // error.
            newLearnerRequestsObservable
                    .zipWith(lessonsObservable)
                    .subscribe({
                        hideProgress()
                    }, {
                        hideProgress()
                    })
                    .addTo(compositeDisposable)
        }
    }
}
