/*
 * An empty observable view model used by the dashboard page binding.
 */
package com.fenrania.instructor.dashboard

import com.bellevel.toolbox.databinding.ObservableViewModel

class DashboardPageFragmentViewModel() : ObservableViewModel()
