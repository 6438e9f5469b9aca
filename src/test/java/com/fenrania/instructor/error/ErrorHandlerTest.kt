/*
 * Checks that the crash handler, given an uncaught exception, finishes the activity on screen,
 * calls its kill callback and starts the error screen, and that the error screen's button then
 * starts the main screen and finishes itself. The lifecycle watcher is registered on the
 * application before any activity is built, so it receives that activity's callbacks.
 */
package com.fenrania.instructor.error

import android.app.Activity
import android.view.View
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.MainActivity
import com.fenrania.instructor.error.runtime.ActivityLifecycleExceptionWatcher
import com.fenrania.instructor.error.runtime.RuntimeExceptionActivity
import com.fenrania.instructor.error.runtime.RuntimeExceptionNavigator
import com.fenrania.instructor.navigator.IntentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A crash ends the shown screen and the process, and opens the error screen, which restarts the app. */
@RunWith(RobolectricTestRunner::class)
class ErrorHandlerTest {

    @Test
    fun aCrashShowsTheErrorScreenWhoseButtonRestartsTheApp() {
        val app = RuntimeEnvironment.getApplication()
        val watcher = ActivityLifecycleExceptionWatcher()
        app.registerActivityLifecycleCallbacks(watcher)
        var killed = false
        // The last argument only sets a flag, so the handler's request to end the process is
        // recorded without ending the test run.
        val handler = ErrorHandler(watcher, RuntimeExceptionNavigator(app, IntentFactory()), app) { killed = true }
        val shown = Robolectric.buildActivity(Activity::class.java).setup().get()

        handler.uncaughtException(Thread.currentThread(), IllegalStateException("crash"))

        assertTrue(killed)
        assertTrue(shown.isFinishing)
        // The error screen is started through the application, so its intent is read from the
        // application's shadow.
        val errorScreen = shadowOf(app).nextStartedActivity
        assertEquals(RuntimeExceptionActivity::class.java.name, errorScreen.component!!.className)
        val screen = Robolectric.buildActivity(RuntimeExceptionActivity::class.java, errorScreen).setup().get()
        screen.findViewById<View>(R.id.trackLessonButton).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
