/*
 * Data-binding view model for the "more" screen. Its click handlers receive the clicked View and
 * mostly forward to Navigator. secretRealmCopyClick starts the storage copy, and logOutClick shows
 * a confirmation dialog. Everything it acts on comes in through the constructor from MoreFragment,
 * so it keeps no state of its own.
 */
package com.fenrania.instructor.more

import android.databinding.BaseObservable
import android.support.v4.app.FragmentManager
import android.view.View

import com.fenrania.instructor.R
import com.fenrania.instructor.logout.LogoutDialogListener
import com.fenrania.instructor.logout.LogoutHelper
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.views.FenraniaDialogFragment

class MoreViewModel(private val navigator: Navigator,
                    private val logoutHelper: LogoutHelper,
                    private val childFragmentManager: FragmentManager,
                    private val copyRealmToStorage: CopyRealmToStorage?,
                    private val repository: Repository)
    : BaseObservable() {
    fun accountClick(view: View) {
        navigator.openAccountActivity()
    }

    @Suppress("UNUSED_PARAMETER")
    fun secretRealmCopyClick(view: View): Boolean {
        copyRealmToStorage?.copy()
        return true
    }

    fun marketplaceClick(view: View) {
        navigator.openMarketplaceActivity()
    }

    fun contactSupportClick(view: View) {
        navigator.showContactSupport()
    }

    fun termsAndConditionsClick(view: View) {
        navigator.openTermsAndConditions()
    }

    fun privacyPolicyClick(view: View) {
        navigator.openPrivacyPolicy()
    }

    fun earningsClick(view: View) {
        navigator.showEearningsActivity()
    }

    fun logOutClick(view: View) {
        // The dialog is shown in the fragment's child manager, where MoreFragment's lifecycle
        // callback gives it this same listener again after recreation.
        val dialog = FenraniaDialogFragment.newInstance(R.string.logout, R.string.logout_dialog_body, R.string.yes, R.string.cancel)
        dialog.setListener(LogoutDialogListener(logoutHelper, navigator))
        dialog.show(childFragmentManager, "FenraniaDialogFragment")
    }

    fun helpCentreClick(view: View) {
        navigator.showHelpCentreActivity()
    }
}
