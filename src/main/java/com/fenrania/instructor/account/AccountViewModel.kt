/*
 * Backs the account screen's click targets. Each handler ignores the clicked View and asks the
 * Navigator to open one screen, which lets the layout bind them directly. Only the verification
 * entry consults the Repository, and it chooses between the verification screen and a popover.
 */
package com.fenrania.instructor.account

import android.databinding.BaseObservable
import android.view.View
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository

class AccountViewModel(
        private val navigator: Navigator,
        private val repository: Repository) : BaseObservable() {

    fun updateDetails(view: View) {
        navigator.openUpdateDetailsActivity()
    }

    fun verificationDetails(view: View) {
        // Only Fenrania instructors reach the verification screen. Everyone else gets the
        // non-Fenrania popover.
        if (repository.isFenraniaInstructor()) {
            navigator.openVerificationActivity()
        } else {
            navigator.showNonFenraniaPopoverActivity()
        }
    }

    fun updateVehicle(view: View) {
        navigator.openUpdateVehicleActivity()
    }

    fun updatePaymentAccount(view: View) {
        navigator.openUpdatePaymentActivity()
    }

    fun updatePassword(view: View) {
        navigator.openUpdatePasswordActivity()
    }

    /**
     * Marketing communications go to the general settings screen rather than a dedicated one.
     */
    fun marketingCommunications(view: View) {
        navigator.showSettings()
    }

}
