/*
 * Holds the single adapter the layout binds to, created once along with the view model.
 */
package com.fenrania.instructor.dashboard.content

import android.databinding.Bindable
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository

class DashboardContentFragmentViewModel(navigator: Navigator,
                                        repository: Repository) : ObservableViewModel() {
    val adapter: ContentAdapter = ContentAdapter(navigator, repository)
        @Bindable get
}
