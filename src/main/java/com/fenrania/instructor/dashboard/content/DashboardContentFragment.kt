/*
 * Inflates the dashboard content layout and binds it to a view model built from BaseFragment's
 * navigator and repository.
 */
package com.fenrania.instructor.dashboard.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrania.instructor.databinding.FragmentDashboardContentBinding
import com.fenrania.instructor.fragments.BaseFragment

class DashboardContentFragment : BaseFragment() {

    private lateinit var binding: FragmentDashboardContentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentDashboardContentBinding.inflate(inflater, container, false)
        // Each new view builds a new view model, and with it a new adapter and a new article
        // query.
        binding.viewModel = DashboardContentFragmentViewModel(navigator, repository)

        return binding.root
    }
}
