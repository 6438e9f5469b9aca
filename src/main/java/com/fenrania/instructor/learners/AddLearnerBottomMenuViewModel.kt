/*
 * Drives the add-learner bottom menu: one action goes to a contact picker and the other to a
 * new-learner dialog, and both hide the menu once navigation starts.
 */
package com.fenrania.instructor.learners

import android.view.View

import com.fenrania.instructor.base.BaseBottomMenuViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.utils.BottomMenuManager
import com.fenrania.instructor.utils.PermissionsManager

class AddLearnerBottomMenuViewModel (private val bottomMenuManager: BottomMenuManager,
                                     private val navigator: Navigator,
                                     private val permissionsManager: PermissionsManager)
    : BaseBottomMenuViewModel<Unit>(bottomMenuManager) {

    fun chooseExistingContact(view: View) {
        if (permissionsManager.contactPermissionGranted()) {
            navigator.openMultiContatcPicker()
            bottomMenuManager.hide()
        } else {
            // Without contact permission only a request is made, so the menu stays open, no picker
            // opens, and the user must choose again after granting.
            permissionsManager.requestContactPermission()
        }
    }

    fun addNewContact(view: View) {
        navigator.openAddNewLearnerDialog()
        bottomMenuManager.hide()
    }


}
