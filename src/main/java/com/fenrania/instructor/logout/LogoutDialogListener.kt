/*
 * Handles the logout confirmation dialog: the negative and secondary buttons only dismiss it, and
 * the positive button leaves the screen and logs out.
 */
package com.fenrania.instructor.logout

import android.support.v4.app.DialogFragment
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.views.FenraniaDialogFragment

public class LogoutDialogListener(
    private val logoutHelper: LogoutHelper,
    private val navigator: Navigator
) : FenraniaDialogFragment.FenraniaDialogListener {
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onDialogSecondaryClick(dialog: DialogFragment) {
        dialog.dismiss()
    }

    override fun onDialogPositiveClick(dialog: DialogFragment) {
        // Passes true so that the app restarts once logout data is cleared.
        navigator.backToPreviousActivity()
        logoutHelper.logout(true)
    }
}
