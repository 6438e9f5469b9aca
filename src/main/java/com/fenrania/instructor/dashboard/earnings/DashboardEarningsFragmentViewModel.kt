/*
 * Formats an instructor's weekly and monthly payments for the dashboard earnings card. The
 * fragment sets instructorPayments, and every getter is declared bindable on that property, so one
 * change refreshes all titles, amounts and hours. Missing data gives null titles and zero amounts
 * and hours.
 */
package com.fenrania.instructor.dashboard.earnings

import android.content.res.Resources
import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.instructor.R
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.dashboardContent.InstructorPayments
import java.text.NumberFormat

class DashboardEarningsFragmentViewModel(private val resources: Resources, private val navigator: Navigator, private val numberFormat: NumberFormat, private val repository: Repository) : ObservableViewModel() {

    @get:Bindable
    var instructorPayments: InstructorPayments? by bindable(null)

    @Bindable("instructorPayments")
    fun getWeekTitle(): String? {
        return instructorPayments?.paymentWeek?.title
    }

    @Bindable("instructorPayments")
    fun getMonthTitle(): String? {
        return instructorPayments?.paymentMonth?.title
    }

    /**
     * Amounts are treated as hundredths: 12345 becomes 123.45 before the injected NumberFormat
     * formats it, and a null amount formats as 0.
     */
    @Bindable("instructorPayments")
    fun getWeekEarnings(): String {
        return numberFormat.format((instructorPayments?.paymentWeek?.amount?:0).toFloat() / 100)
    }

    /**
     * hrs_format receives the hour count, or 0 when it is unknown.
     */
    @Bindable("instructorPayments")
    fun getWeekHours(): String {
        return String.format(resources.getString(R.string.hrs_format), instructorPayments?.paymentWeek?.hours?:0)
    }

    @Bindable("instructorPayments")
    fun getMonthEarnings() :String {
        return numberFormat.format((instructorPayments?.paymentMonth?.amount?:0).toFloat() / 100)
    }

    @Bindable("instructorPayments")
    fun getMonthHours(): String {
        return String.format(resources.getString(R.string.hrs_format), instructorPayments?.paymentMonth?.hours?:0)
    }

    /**
     * The clicked view is ignored; any click opens the earnings screen.
     */
    fun onClick(view: View) {
        navigator.showEearningsActivity()
    }

}
