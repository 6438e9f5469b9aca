/*
 * Shows the signed-in instructor's current learners in a list with pull-to-refresh, an invite
 * bottom sheet and a toolbar badge for learner requests. onCreateView inflates the binding and
 * turns on the options menu. onViewCreated builds the sheet manager and view model, then the
 * adapter and refresh listener, so bottomMenuManager and currentAdapter are usable only after it
 * runs. A pull-down calls fetchLearners, which reloads learners from the repository and locks the
 * list while waiting. On success it stops the spinner and reloads the adapter; on error it stops
 * the spinner and passes the error to exceptionHandler.
 */
package com.fenrania.instructor.learners

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.FragmentLearnersBinding
import com.fenrania.instructor.databinding.NewLearnersMenuItemBinding
import com.fenrania.instructor.fragments.BaseFragment
import com.fenrania.instructor.fragments.EmptyViewHelper
import com.fenrania.instructor.utils.BottomMenuManager

import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_learners.*

class LearnersFragment : BaseFragment() {
    companion object {
        val TAG: String = "Learners Fragment"
    }

    lateinit var binding: FragmentLearnersBinding
    private lateinit var bottomMenuManager: BottomMenuManager
    private lateinit var currentAdapter: LearnersAdapter
    private val emptyViewHelper = EmptyViewHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentLearnersBinding>(inflater, R.layout.fragment_learners,
                container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val bottomSheetLayout = binding.bottomsheetLayout
        // bottomsheetLayout comes from an included layout and is nullable in the binding, so the
        // !! throws if that include is absent.
        val sheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!.bottomsheet)
        bottomMenuManager = BottomMenuManager(sheetBehavior)
        // The view model gets the same BottomMenuManager that the invite menu item shows, so both
        // act on one sheet.
        binding.viewModel = FragmentLearnersViewModel(bottomMenuManager, navigator, permissionsManager)

        setupCurrentRecycler()
        setupRefreshListeners()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the two handled ids return true; any other item falls through to false and is left
        // to other handlers.
        when (item.getItemId()) {
            R.id.menu_invite_learner -> {
                bottomMenuManager.show()
                return true
            }
            R.id.menu_pending_learners -> {
                navigator.showPendingLearnersActivity()
                return true
            }
        }
        return false
    }

    override fun onStart() {
        super.onStart()
        // Reloads the list each time the fragment starts, including on return from the screens
        // this fragment opens.
        currentAdapter.updateData()
    }

    private fun setupCurrentRecycler() {
        val layoutManager = LinearLayoutManager(context)
        currentLearnerRecyclerView.layoutManager = layoutManager

        // Throws if preferencesHelper holds no current user id.
        val userId = preferencesHelper.currentUserId!!
        // The adapter calls this callback about its emptiness, letting emptyViewHelper switch
        // between currentEmpty and the list.
        val onEmptyCallback = emptyViewHelper.getEmptyViewCallback(currentEmpty, currentLearnerRecyclerView)
        currentAdapter = LearnersAdapter(navigator, userId, false, onEmptyCallback, repository, resources, lifecycle)
        currentLearnerRecyclerView!!.adapter = currentAdapter

        val decoration = DividerItemDecoration(context,
                layoutManager.orientation)
        currentLearnerRecyclerView.addItemDecoration(decoration)
    }

    private fun setupRefreshListeners() {
        // Refresh Learners when you pull down on the Recycler Views
        currentSwipeContainer!!.setOnRefreshListener {
            fetchLearners()
        }
    }

    internal fun fetchLearners() {
        setCurrentPastLearnersRefreshing(true)
        enableCurrentPastViews(false)
        // Joining compositeDisposable lets the subscription be disposed with the fragment's other
        // subscriptions, so a late result does not keep running.
        repository.getLearners(true).subscribe({
            refreshCurrentPastViews()
            enableCurrentPastViews(true)
        }, {
            // The spinner is stopped and the list re-enabled before the error is handled, so a
            // failed load does not leave the screen locked.
            setCurrentPastLearnersRefreshing(false)
            enableCurrentPastViews(true)
            exceptionHandler.handleException(it)
        }).addTo(compositeDisposable)
    }

    internal fun refreshCurrentPastViews() {
        setCurrentPastLearnersRefreshing(false)
        currentAdapter.updateData()
    }

    private fun setCurrentPastLearnersRefreshing(refreshing: Boolean) {
        // The synthetic view can be null once the view is gone, for example when a request
        // finishes after the view is destroyed.
        if (currentSwipeContainer != null) {
            currentSwipeContainer!!.isRefreshing = refreshing
        }
    }

    private fun enableCurrentPastViews(enabled: Boolean) {
        currentLearnerRecyclerView!!.isEnabled = enabled
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)

        menu?.apply {
            findItem(R.id.menu_learner_requests)?.apply {
                // The request item's action view is bound to a badge view model here. It gets its
                // own click listener because a custom action view does not route clicks through
                // onOptionsItemSelected.
                actionView.let {
                    DataBindingUtil.bind<NewLearnersMenuItemBinding>(it)?.apply {
                        viewModel = NewLearnersBadgeViewModel(repository)
                    }

                    it.setOnClickListener({
                        // Instructors for whom isFenraniaInstructor is true see the new learners
                        // screen; everyone else gets the popover instead.
                        if (repository.isFenraniaInstructor()) {
                            navigator.showNewLearnersActivity()
                        } else {
                            navigator.showNonFenraniaPopoverActivity()
                        }
                    })
                }
            }
        }
    }
}
