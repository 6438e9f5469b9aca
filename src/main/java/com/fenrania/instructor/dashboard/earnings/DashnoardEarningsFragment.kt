/*
 * Hosts the dashboard earnings card. onCreateView inflates the binding and attaches a view model
 * with a UK currency format. After that, the owner pushes payment data through
 * updateInstructorPayments.
 */
package com.fenrania.instructor.dashboard.earnings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrania.instructor.databinding.FragmentDashboardEarningsBinding
import com.fenrania.instructor.fragments.BaseFragment
import com.fenrania.instructor.repository.models.dashboardContent.InstructorPayments
import java.text.NumberFormat
import java.util.Locale

class DashnoardEarningsFragment : BaseFragment() {

    private lateinit var binding: FragmentDashboardEarningsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentDashboardEarningsBinding.inflate(inflater, container, false)

        val format = NumberFormat.getCurrencyInstance(Locale.UK)

        binding.viewModel = DashboardEarningsFragmentViewModel(resources, navigator, format, repository)

        return binding.root
    }

    /**
     * Must run after onCreateView, because binding is lateinit and reading it earlier throws. A
     * null argument is ignored, which leaves the previous figures on screen.
     */
    fun updateInstructorPayments(instructorPayments: InstructorPayments?) {
        if (instructorPayments != null) {
            binding.viewModel?.instructorPayments = instructorPayments

            // Applies the change to the views now instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
