/*
 * Central handler for failed network requests: each throwable is logged and reported to
 * Crashlytics, then handled by type. An HTTP 401 with isSignIn set triggers a logout, other HTTP
 * errors show nothing to the user, and non-HTTP errors show their message as a toast.
 */
package com.fenrania.instructor.helpers

import android.util.Log
import com.crashlytics.android.Crashlytics
import com.fenrania.instructor.logout.LogoutHelper
import com.fenrania.instructor.tracking.Toaster
import retrofit2.HttpException

/**
 * Handles the errors that occur by any of the network requests
 */
class ApiErrorResolver(private val toaster: Toaster, private val logoutHelper: LogoutHelper) {

    private val TAG = "ApiErrorResolver"

    fun handleError(e: Throwable, isSignIn: Boolean) {
        try {
            Log.w(TAG, "Handling Error: ")
            e.printStackTrace()
            Crashlytics.logException(e)

            if (e is HttpException) {
                if (e.code() == 401 && isSignIn) {
                    logoutHelper.logout(true)
                }
            } else {
                // A throwable with a null message produces no toast.
                e.message?.let {
                    toaster.show(it)
                }
            }
        } catch (exception: Exception) {
            Log.i(TAG, "Handling thrown Exception: ")
            exception.printStackTrace()
        }
    }
}
