/*
 * Screen view model for the learner list; it owns the add-learner menu and shows that menu when
 * the add action fires.
 */
package com.fenrania.instructor.learners

import android.databinding.Bindable

import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.utils.BottomMenuManager
import com.fenrania.instructor.utils.PermissionsManager

class FragmentLearnersViewModel(bottomMenuManager: BottomMenuManager, navigator: Navigator,
                                permissionsManager: PermissionsManager) : ObservableViewModel() {

    /**
     * Built once from the constructor's managers and exposed as bindable so the layout can bind
     * the menu to it.
     */
    @get:Bindable
    val addLearnersBottomMenuViewModel =
        AddLearnerBottomMenuViewModel(bottomMenuManager, navigator, permissionsManager)

    fun addLearnerClicked() {
        addLearnersBottomMenuViewModel.showMenu()
    }

}
