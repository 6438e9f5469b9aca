/*
 * Shows toasts for network errors and shows dialogs when Google Play services need attention, GPS
 * is off, or the user must go to the app's settings page. Each dialog either sends the user to a
 * system settings screen or finishes the activity. isDialogShowing is set just before a dialog is
 * shown and is cleared by the dialog's button handlers or dismiss listener.
 */
package com.fenrania.instructor.tracking

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.support.v7.app.AlertDialog
import android.support.v7.view.ContextThemeWrapper
import com.google.android.gms.common.GoogleApiAvailability
import com.fenrania.instructor.R

/**
 * GoogleApiAvailability reports the result of resolving the error back to the activity under this
 * request code.
 */
const val DIALOG_REQUEST_CODE = 2404

class TrackingLessonDialogManager(val activity: TrackLessonActivity, private val toaster: Toaster) {

    var isDialogShowing: Boolean = false

    fun showNetworkError(error: String) {
        toaster.show(error)
    }

    fun showDialogGoogleApi(googleApiAvailability: GoogleApiAvailability, status: Int) {
        val dialog = googleApiAvailability.getErrorDialog(activity, status, DIALOG_REQUEST_CODE)
        // Every dismissal of the Play services dialog finishes the activity, including after the
        // user has acted on it.
        dialog.setOnDismissListener { _ ->
            isDialogShowing = false
            activity.finish()
        }
        isDialogShowing = true
        dialog.show()
    }

    fun showGpsDisabledAlert() {
        // The theme wrapper makes the dialog use the app's base theme.
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity,R.style.InstructorTheme_Base))
        builder.setTitle(R.string.alert_gps_title)
        builder.setMessage(activity.getString(R.string.alert_gps_disabled_message))
                .setPositiveButton(activity.getString(R.string.alert_gps_possitive_btn), { dialog, id ->
                    dialog.dismiss()
                    isDialogShowing = false
                    // This opens the system location settings while the activity stays open
                    // underneath.
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    activity.startActivity(intent)
                })
                .setNegativeButton(R.string.alert_gps_negaive_btn, { dialog, id ->
                    dialog.cancel()
                    isDialogShowing = false
                    // Declining to enable GPS ends the tracking activity.
                    activity.finish()
                })
        isDialogShowing = true
        builder.show()
    }

    fun showSettingsAlert() {
        val builder = AlertDialog.Builder(ContextThemeWrapper(activity,R.style.InstructorTheme_Base))
        builder.setTitle(activity.getString(R.string.alert_gps_title))
        builder.setMessage(activity.getString(R.string.alert_gps_message))
                .setPositiveButton(activity.getString(R.string.alert_gps_possitive_btn), { dialog, id ->
                    dialog.dismiss()
                    // The positive button leads to this app's system details page.
                    startInstalledAppDetailsActivity()
                    isDialogShowing = false
                }
                )
                .setNegativeButton(activity.getString(R.string.alert_gps_negaive_btn), { dialog, id ->
                    dialog.cancel()
                    isDialogShowing = false
                    activity.finish()
                }
                )
        isDialogShowing = true
        builder.show()
    }

    private fun startInstalledAppDetailsActivity() {
        val i = Intent()
        i.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        i.addCategory(Intent.CATEGORY_DEFAULT)
        // The "package:" URI picks this app's entry in system settings.
        i.data = Uri.parse("package:" + activity.packageName)
        // NO_HISTORY drops the settings screen once the user leaves it, EXCLUDE_FROM_RECENTS keeps
        // it out of recents, and NEW_TASK starts it in its own task.
        i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(i)
    }


}
