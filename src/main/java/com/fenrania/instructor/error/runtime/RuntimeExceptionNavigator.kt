/*
 * Starts the fatal-error screen from the application context; ErrorHandler calls this during a
 * crash when an activity is resumed.
 */
package com.fenrania.instructor.error.runtime

import android.content.Context
import android.content.Intent

import com.fenrania.instructor.navigator.IntentFactory

class RuntimeExceptionNavigator(
    private val applicationContext: Context,
    private val intentFactory: IntentFactory
) {

    fun showFatalErrorActivity() {
        applicationContext.startActivity(
            intentFactory.create(applicationContext, RuntimeExceptionActivity::class.java).apply {
                // Android requires NEW_TASK when an activity is started from a non-activity
                // context such as the application context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        )
    }
}
