/*
 * Hosts the dashboard page. Creating the view inflates the binding, puts four child fragments into
 * their layout containers and wires pull-to-refresh. Each start and each swipe runs refresh.
 * Refresh loads dashboard content from the repository, copies it out of Realm and passes the
 * learner-accept flag and the payments to the child fragments, while the question fragment reloads
 * on its own. The child fragment fields are lateinit, so the public forwarding methods work only
 * after onCreateView has run. The options menu binds a RatingViewModel to the rating item's action
 * view.
 */
package com.fenrania.instructor.dashboard

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import com.fenrania.instructor.R
import com.fenrania.instructor.dashboard.content.DashboardContentFragment
import com.fenrania.instructor.dashboard.earnings.DashnoardEarningsFragment
import com.fenrania.instructor.dashboard.learners.DashboardLearnersFragment
import com.fenrania.instructor.dashboard.question.DashboardQuestionFragment
import com.fenrania.instructor.databinding.FragmentDashboardPageBinding
import com.fenrania.instructor.databinding.RatingMenuItemBinding
import com.fenrania.instructor.fragments.BaseFragment

import io.reactivex.rxkotlin.addTo

class DashboardPageFragment : BaseFragment() {
    private lateinit var binding: FragmentDashboardPageBinding
    private lateinit var questionFragment: DashboardQuestionFragment
    private lateinit var contentFragment: DashboardContentFragment
    private lateinit var earningsFragment: DashnoardEarningsFragment
    private lateinit var learnersFragment: DashboardLearnersFragment

    /**
     * Calling this before onCreateView throws, because learnersFragment is still uninitialized.
     */
    fun setOnSelectChat(selectChat: () -> Unit) {
        learnersFragment.setOnSelectChat(selectChat)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDashboardPageBinding.inflate(inflater, container, false)
        binding.viewModel = DashboardPageFragmentViewModel()
        binding.swipeContainer.setOnRefreshListener { refresh() }
        // This must run before onStart, since refresh uses all four child fragment fields.
        setupFragments()
        setHasOptionsMenu(true)
        return binding.root
    }

    private fun setupFragments() {
        learnersFragment = DashboardLearnersFragment()
        questionFragment = DashboardQuestionFragment()
        earningsFragment = DashnoardEarningsFragment()
        contentFragment = DashboardContentFragment()
        childFragmentManager.beginTransaction().run {
            replace(R.id.dashboard_page_earnings_container, earningsFragment)
            replace(R.id.dashboard_page_questions, questionFragment)
            replace(R.id.dashboard_page_learners_container, learnersFragment)
            // Each replace returns the same transaction, so this one commit applies all four
            // replacements.
            replace(R.id.dashboard_page_content_container, contentFragment)
                    .commit()
        }
    }

    override fun onStart() {
        super.onStart()
        refresh()
    }

    /**
     * Each call adds another subscription to compositeDisposable, so refreshing again does not
     * cancel a load that is still running.
     */
    private fun refresh() {
        repository
                .getDashboardContent()
                .flatMap {
                    // A null item throws here, and Rx routes that to the error handler, which
                    // still stops the spinner.
                    repository.copyFromRealm(it!!).toObservable()
                }
                .subscribe({
                    // A missing flag is treated as false, so the switch shows as off.
                    learnersFragment.updateNewLearnerAcceptSwitch(it.acceptLearners ?: false)
                    earningsFragment.updateInstructorPayments(it.instructorPayments)

                    // The pull-to-refresh indicator stops when dashboard content arrives or the load fails.
                    binding.swipeContainer.isRefreshing = false
                }, {
                    binding.swipeContainer.isRefreshing = false
                }).addTo(compositeDisposable)

        // The question fragment reloads on its own, outside the content subscription, so its data
        // does not wait for dashboard content.
        questionFragment.refresh()

    }

    /**
     * Forwards the count string unchanged; like setOnSelectChat, it needs the view to exist first.
     */
    fun unreadMessagesChanged(count: String) {
        learnersFragment.unreadMessagesChanged(count)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)

        val menuItem = menu?.findItem(R.id.menu_rating)
        menuItem?.let {
            // Binds the existing action view instead of inflating one, and gives it a new
            // RatingViewModel each time the menu is created.
            val binding = DataBindingUtil.bind<RatingMenuItemBinding>(it.actionView)
            binding?.let{
                it.viewModel = RatingViewModel(repository)
            }

        }
    }
}
