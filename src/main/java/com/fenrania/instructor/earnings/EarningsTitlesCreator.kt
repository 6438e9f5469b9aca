/*
 * Builds the earnings header text and total from PaymentFilterManager's filters and the payment at
 * the top of the list, with the string "None" meaning a filter is unset. With a learner filter the
 * title names the learner, plus the month if one is chosen. Otherwise the title names the month of
 * the first fully visible payment. With no month filter, the total covers only payments in that
 * same month and year. Amounts are summed, divided by 100 and formatted as currency.
 */
package com.fenrania.instructor.earnings

import android.content.res.Resources
import android.support.v7.widget.LinearLayoutManager

import com.fenrania.instructor.R
import com.fenrania.instructor.adapters.PaymentRecyclerViewAdapter
import com.fenrania.instructor.repository.models.Payment
import com.fenrania.utils.DateHelper

import java.text.NumberFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EarningsTitlesCreator(private val manager: LinearLayoutManager, private val resources: Resources, private val earningAdapter: PaymentRecyclerViewAdapter, private val paymentFilterManager: PaymentFilterManager,
                            private val numberFormat: NumberFormat) {

    fun createEarningsTitle(): String {
        // A month filter without a learner filter also falls to the else branch, so its title
        // comes from the visible item rather than the filter.
        return when {
            paymentFilterManager.learnerFilter != "None" && paymentFilterManager.monthFilter == "None" -> resources.getString(R.string.earnings_for) + " " + paymentFilterManager.learnerFilter
            paymentFilterManager.learnerFilter != "None" && paymentFilterManager.monthFilter != "None" -> resources.getString(R.string.earnings_for) + " " + paymentFilterManager.learnerFilter + " " + resources.getString(R.string.inString) + " " + paymentFilterManager.monthFilter
            else -> titleWithoutFilters()
        }
    }

    private fun titleWithoutFilters(): String {
        val currentMonth = getFirstItemDate()
        return if (currentMonth != null) {
            val cal = Calendar.getInstance()
            cal.time = currentMonth
            // Gives the full month name in the device's default locale, for example "earnings_in"
            // text followed by "March".
            resources.getString(R.string.earnings_in) + " " + cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
        } else {
            resources.getString(R.string.earnings_month)
        }
    }

    private fun getFirstItemDate(): Date? {
        var firstPosition = manager.findFirstCompletelyVisibleItemPosition()
        // no completely visible item: fall back to position 1
        if (firstPosition == -1) {
            firstPosition = 1
        }
        // Header rows carry no payment, so a header at position 0 is read as position 1 instead.
        val position = if (earningAdapter.isHeader(firstPosition)) firstPosition + 1 else firstPosition
        return earningAdapter.getCurrentMonth(position)
    }

    fun getPaymentSum(): String {
        return if (paymentFilterManager.monthFilter == "None") {
            val currentItem = getFirstItemDate()
            if (currentItem != null) {
                val currentItemDateAsString = DateHelper.getDateAsString(currentItem)
                val oneMonthList = paymentFilterManager.payments.filter {
                    // Matching on both month and year keeps the same month of another year out of
                    // the total.
                    DateHelper.getMonthAndYear(it.date) == DateHelper.getMonthAndYear(currentItemDateAsString)
                }
                countTotalSum(oneMonthList)
            } else {
                // With no date to match, the header shows a formatted zero instead of summing.
                numberFormat.format(0)
            }
        } else {
            countTotalSum(paymentFilterManager.payments)
        }
    }

    private fun countTotalSum(oneMonthList: List<Payment>): String {
        var totalSum = 0.0
        oneMonthList.forEach { totalSum += it.amount }

        // For example, amounts 1000 and 250 give 1250.0, divided by 100 to 12.5 and formatted as
        // £12.50.
        return numberFormat.format(totalSum/100)
    }

}
