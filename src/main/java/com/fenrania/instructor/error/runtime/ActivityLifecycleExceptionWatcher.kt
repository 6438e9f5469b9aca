/*
 * Tracks, through activity lifecycle callbacks, the most recently created activity other than the
 * fatal-error screen, and whether any activity is currently resumed. ErrorHandler reads both when
 * deciding what to show and what to finish.
 */
package com.fenrania.instructor.error.runtime

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

class ActivityLifecycleExceptionWatcher : Application.ActivityLifecycleCallbacks {

    /**
     * The reference is weak so the watcher does not keep the activity alive. It starts empty, so
     * get() returns null until an activity is created.
     */
    private var lastActivityCreated: WeakReference<Activity> = WeakReference(null)
    val lastCreatedActivity: WeakReference<Activity>
        get() = lastActivityCreated
    var isActivityResumed: Boolean = false
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Skipping the error screen keeps it from being the activity that ErrorHandler finishes
        // during a crash.
        if (activity !is RuntimeExceptionActivity) {
            lastActivityCreated = WeakReference(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        isActivityResumed = true
    }

    override fun onActivityPaused(activity: Activity) {
        // The flag is shared across all activities, so it reflects whichever activity was last
        // resumed or paused.
        isActivityResumed = false
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }
}
