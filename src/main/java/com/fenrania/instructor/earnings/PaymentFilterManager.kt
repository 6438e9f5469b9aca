/*
 * Keeps the payment list shown by the earnings adapter and narrows it by an optional month filter
 * and learner filter. The popup menus built here reload payments from the local repository and
 * list distinct months or learner names. A clicked title becomes the filter, and on click or
 * dismiss both filters are reapplied in place to the shared payments list before the adapter
 * refreshes. A remote fetch replaces the list the same way. All subscriptions go into one
 * CompositeDisposable, which unsubscribe releases.
 */
package com.fenrania.instructor.earnings

import android.support.v7.widget.PopupMenu

import com.fenrania.instructor.adapters.PaymentRecyclerViewAdapter
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Payment
import com.fenrania.utils.DateHelper

import io.reactivex.disposables.CompositeDisposable

class PaymentFilterManager(private val repository: Repository,
                           private val earningAdapter: PaymentRecyclerViewAdapter,
                           private val dataChanged: () -> Unit,
                           private val filterPayments: FilterPayments,
                           private val refreshingContainer: (Boolean) -> Unit) {

    lateinit var payments: ArrayList<Payment>
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Maps each learner's full name to its id. It is rebuilt for each learner menu and read by the
     * learner filter.
     */
    private var learners = HashMap<String, String>()
    /**
     * NONE means the filter is unset; otherwise it holds a clicked menu title.
     */
    var learnerFilter = NONE
    var monthFilter = NONE


    /**
     * The month filter runs before the learner filter and each replaces the list contents, so both
     * narrow what payments holds and only a reload widens it again.
     */
    private fun filterPaymentsBySetFilters() {
        if (monthFilter != NONE) {
            updateListFilteredByMonth()
        }
        if (learnerFilter != NONE) {
            updateListFilteredByLearner()
        }
        // sortedByDescending builds a new list, so clearing the shared list below cannot empty
        // this one before it is copied back.
        val payments = payments.sortedByDescending { it.date }
        this.payments.clear()
        this.payments.addAll(payments)
        notifyListChanged(ArrayList(payments))
    }

    private val onMonthMenuItemClickListener = PopupMenu.OnMenuItemClickListener { item ->
        monthFilter = item.title.toString()
        filterPaymentsBySetFilters()
        true
    }
    private val onNameMenuItemClickListener = PopupMenu.OnMenuItemClickListener { item ->
        learnerFilter = item.title.toString()
        filterPaymentsBySetFilters()
        true
    }

    init {
        getPaymentsFromDatabase()
        earningAdapter.setValues(payments)
        earningAdapter.notifyDataSetChanged()
    }

    private fun updateListFilteredByLearner() {
        val payments = filterPayments.filterPaymentByLearner(learnerFilter, payments, learners)
        this.payments.clear()
        this.payments.addAll(payments)
    }

    private fun updateListFilteredByMonth() {
        val paymentsFilteredByMonth = filterPayments.filterPaymentsByMonth(monthFilter, payments)
        this.payments.clear()
        this.payments.addAll(paymentsFilteredByMonth)
    }

    fun optionFilterByMonthChoose(detailMenu: PopupMenu) {
        getPaymentsFromDatabase()
        val months = arrayListOf<String>()
        // Each payment date becomes a month-and-year label, and distinct drops repeats so each
        // month appears once.
        payments.forEach { value -> months.add(DateHelper.getMonthAndYear(value.date)) }
        months.distinct().forEach {
            detailMenu.menu.add(GROUP_ID, ID, ORDER,
                    it)
        }
        detailMenu.setOnMenuItemClickListener(onMonthMenuItemClickListener)
        // Closing the menu re-applies the active filters to the reloaded list.
        detailMenu.setOnDismissListener { filterPaymentsBySetFilters() }
    }

    fun optionFilterByLearnerChoose(detailMenu: PopupMenu) {
        getPaymentsFromDatabase()
        val learnersID = arrayListOf<String>()
        learners = hashMapOf()

        payments.forEach { value ->
            learnersID.add(value.learnerId) }

        // Learners are keyed by full name, so two learners with the same name keep only the later
        // id. Learners with hasPassed set are left out. Each name gets its item when the learner
        // is first delivered, which is after this call.
        learnersID.distinct().map {
            compositeDisposable.add(repository.getLearner(it).subscribe {
                if (!it.hasPassed && learners.put(it.fullName, it.id) == null) {
                    detailMenu.menu.add(GROUP_ID, ID, ORDER, it.fullName) }})
        }
        detailMenu.setOnMenuItemClickListener(onNameMenuItemClickListener)
        detailMenu.setOnDismissListener { filterPaymentsBySetFilters() }
    }

    fun fetchPaymentsFromApi() {
            refreshingContainer(true)
            // On success the fetched list replaces payments and the set filters apply; on error
            // only the refresh indicator is turned off.
            compositeDisposable.add(repository.getPayments(true).subscribe({
                payments = ArrayList(it)
                filterPaymentsBySetFilters()
                earningAdapter.notifyDataSetChanged()
                refreshingContainer(false)
                dataChanged()

            }, { refreshingContainer(false) }))
    }

    private fun notifyListChanged(payments: ArrayList<Payment>) {
        earningAdapter.setValues(this.payments)
        earningAdapter.notifyDataSetChanged()
        dataChanged.invoke()
    }

    private fun getPaymentsFromDatabase() {
        // take(1) ends the subscription after the first stored list arrives, so later emissions do
        // not replace payments.
        compositeDisposable.add(repository.getPaymentsCopy().take(1).subscribe {
            payments = ArrayList(it)
            earningAdapter.notifyDataSetChanged()
        })
    }

    fun unsubscribe() {
        // clear disposes every added subscription and leaves the container usable for new ones.
        compositeDisposable.clear()
    }
}
