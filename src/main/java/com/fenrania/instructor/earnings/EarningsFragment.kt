/*
 * Shows the instructor's payments in a swipeable, refreshable list, with a header whose title and
 * total follow the list's first visible month. Each onStart rebuilds the adapter and layout
 * manager first, because PaymentFilterManager and EarningsTitlesCreator both need them. The view
 * model comes next and is bound to the layout. Both the filter manager's data-change callback and
 * the scroll listener end in handleScrollChange. onPause saves the first fully visible position
 * for setupScroll to restore. onStop removes the scroll listener and unsubscribes the filter
 * manager, so the next start can wire everything again.
 */
package com.fenrania.instructor.earnings

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenrania.instructor.R
import com.fenrania.instructor.adapters.DividerItemDecoration
import com.fenrania.instructor.adapters.PaymentRecyclerViewAdapter
import com.fenrania.instructor.databinding.FragmentEarningsBinding
import com.fenrania.instructor.fragments.BaseFragment
import com.fenrania.instructor.utils.ColorProvider

import java.text.NumberFormat
import java.util.Locale

class EarningsFragment : BaseFragment() {
    private lateinit var binding: FragmentEarningsBinding

    private lateinit var paymentFilterManager: PaymentFilterManager
    private lateinit var earningAdapter: PaymentRecyclerViewAdapter
    private lateinit var manager: LinearLayoutManager
    private lateinit var earningsViewModel: EarningsViewModel
    private var choosePosition: Int = 0
    private var dividerItemDecoration: DividerItemDecoration? = null
    /**
     * One UK currency formatter goes to both the adapter and the title creator, so list rows and
     * the header total use the same format.
     */
    private val numberFormat = NumberFormat.getCurrencyInstance(Locale.UK)
    private lateinit var popUpManager: PopUpManager
    /**
     * The lambda reads earningsViewModel only when invoked, so the filter manager must not call it
     * before onStart has assigned the view model.
     */
    private val dataChanged: () -> Unit = { earningsViewModel.handleScrollChange() }
    private val refreshingContainer: (state: Boolean) -> Unit = { refreshView(it) }

    /**
     * Receives the filter manager's loading state: true shows the swipe spinner, and false hides
     * it and refreshes the list's drawable state.
     */
    private fun refreshView(state: Boolean) {
        binding.swipeEarningsContainer.isRefreshing = state
        if (!state) {
            binding.list.refreshDrawableState()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentEarningsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // This position is kept across the stop and start cycle and is read by setupScroll on the
        // next onStart.
        choosePosition = manager.findFirstCompletelyVisibleItemPosition()
    }

    override fun onStart() {
        super.onStart()
        setUpRecyclerView()
        setUpSwipe()
        // Must come after setUpRecyclerView, because it takes the adapter created there.
        paymentFilterManager = PaymentFilterManager(repository, earningAdapter, dataChanged, FilterPayments(), refreshingContainer)
        popUpManager = PopUpManager(context)
        // A pull-to-refresh fetches from the API again, and the manager reports progress through
        // refreshingContainer.
        binding.swipeEarningsContainer.setOnRefreshListener { paymentFilterManager.fetchPaymentsFromApi() }
        val earningsTitlesCreator = EarningsTitlesCreator(manager, resources, earningAdapter, paymentFilterManager, numberFormat)
        earningsViewModel = EarningsViewModel(popUpManager, earningsTitlesCreator)
        binding.viewModel = earningsViewModel
        setupScroll()
        // Set only once both objects exist, since PopUpManager is built before the filter manager
        // it needs.
        popUpManager.paymentFilterManager = paymentFilterManager
        // Computes the first title and sum for the restored list without waiting for a scroll.
        earningsViewModel.handleScrollChange()
    }

    private fun setUpSwipe() {
        binding.swipeEarningsContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light)
    }

    private fun setUpRecyclerView() {
        manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        earningAdapter = PaymentRecyclerViewAdapter(activityHelper, numberFormat, ColorProvider(context), context.resources, repository, lifecycle)
        with(binding.list) {
            this.adapter = earningAdapter
            // The binding outlives a stop, so onStart can run again on the same RecyclerView, and
            // without this removal each start would add another divider.
            dividerItemDecoration?.let { this.removeItemDecoration(it) }
            dividerItemDecoration = DividerItemDecoration(activity, R.drawable.divider_list)
            this.addItemDecoration(dividerItemDecoration!!)
            this.layoutManager = manager
        }
    }

    override fun onStop() {
        with(binding.list) {
            // The view model is replaced on every start, so its old listener is removed here to
            // stop it firing alongside the new one.
            removeOnScrollListener(earningsViewModel.onScrollListener)
        }
        paymentFilterManager.unsubscribe()
        super.onStop()
    }

    private fun setupScroll() {
        // Position 0 is the natural top, so no scroll is needed; otherwise the saved item is
        // placed 10 pixels below the top edge.
        if (choosePosition != 0) {
            manager.scrollToPositionWithOffset(choosePosition, 10)
        }

        binding.list.addOnScrollListener(earningsViewModel.onScrollListener)
    }


}
