/*
 * Holds the fatal-error screen's click handler, which asks the navigator to restart the
 * application.
 */
package com.fenrania.instructor.error.runtime

import android.view.View

import com.fenrania.instructor.navigator.Navigator

class RuntimeExceptionActivityViewModel(private val navigator: Navigator) {

    fun restartClicked(view: View) {
        navigator.restartApplication()
    }
}
