/*
 * Handles the two buttons on the onboarding screen. Add opens the multi contact picker when
 * contact permission is available, and skip goes straight to the dashboard.
 */
package com.fenrania.instructor.createProfile

import android.view.View
import com.fenrania.instructor.databinding.LifecycleViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.utils.AndroidPermissionsManager

class InviteNewLearnersOnboardingViewModel(private val navigator: Navigator,
                                           private val permissionsManager: AndroidPermissionsManager) : LifecycleViewModel() {

    fun addClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // When permission is missing, this call only requests it and does not open the picker.
        if (permissionsManager.contactPermissionGranted()) {
            navigator.openMultiContatcPicker()
        } else {
            permissionsManager.requestContactPermission()
        }
    }

    fun skipClick(@Suppress("UNUSED_PARAMETER") view: View) {
        navigator.showDashboard()
    }

}
