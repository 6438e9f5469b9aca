/*
 * Routes each reported error to a response. A host-lookup failure while no network is connected
 * shows an internet toast. An HTTP error shows the server's message, parsed from the response
 * body. A runtime exception is treated as fatal, and anything else goes to logException. The fatal
 * path is also what runs when this class acts as a thread's uncaught exception handler: it shows
 * the fatal-error screen only if an activity is resumed, logs, finishes the last created activity,
 * then calls processkiller.
 */
package com.fenrania.instructor.error

import android.content.Context
import android.net.ConnectivityManager
import android.os.Process

import com.google.gson.Gson
import com.fenrania.instructor.R
import com.fenrania.instructor.error.runtime.ActivityLifecycleExceptionWatcher
import com.fenrania.instructor.error.runtime.RuntimeExceptionNavigator
import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.tracking.Toaster

import java.net.UnknownHostException

import retrofit2.HttpException

class ErrorHandler @JvmOverloads constructor(
    private val activityLifecycleExceptionWatcher: ActivityLifecycleExceptionWatcher,
    private val navigator: RuntimeExceptionNavigator,
    private val context: Context,
    private val processkiller: () -> Unit = {
        Process.killProcess(Process.myPid())
        System.exit(1)
    }
) : Thread.UncaughtExceptionHandler, ExceptionHandler {

    override fun handleException(throwable: Throwable) {
        // The toast needs both a lookup failure (direct or as the cause) and no connected network;
        // with a network up, an UnknownHostException is not an HttpException or RuntimeException,
        // so it reaches logException.
        if ((throwable is UnknownHostException || (throwable.cause is UnknownHostException)) && !isNetworkAvailable()) {
            Toaster(context).show(R.string.internet_title)
        } else {
            if (throwable is HttpException) {
                val gson = Gson()
                val adapter = gson.getAdapter(com.fenrania.instructor.repository.models.api.Error::class.java)
                try {
                    // A missing body or one that cannot be read as Error throws into the empty
                    // catch, so no message is shown.
                    val errorOutput = adapter.fromJson(
                        throwable.response().errorBody()?.string()
                    )
                    Toaster(context).show(errorOutput.errorMessage)
                } catch (e: Exception) {
                }
            } else if (throwable is RuntimeException) {
                // A RuntimeException ends the process here rather than being shown to the user.
                uncaughtException(throwable)
            } else {
                logException(throwable)
            }
        }
    }

    private fun uncaughtException(throwable: Throwable) {
        uncaughtException(null, throwable)
    }

    override fun uncaughtException(t: Thread?, e: Throwable) {
        // The error screen is started only while an activity is in the foreground; in every case
        // the process is still killed.
        if (activityLifecycleExceptionWatcher.isActivityResumed) {
            navigator.showFatalErrorActivity()
        }

        logException(e)
        killCurrentProcess()
    }

    private fun killCurrentProcess() {
        // The last activity is finished before the kill.
        killLastActivity()
        processkiller()
    }

    private fun killLastActivity() {
        val weakRefLastActivity = activityLifecycleExceptionWatcher.lastCreatedActivity
        val lastActivity = weakRefLastActivity?.get()

        // If the activity was already garbage-collected, nothing is finished and the kill still
        // proceeds.
        lastActivity?.let {
            it.finish()
            weakRefLastActivity.clear()
        }
    }

    private fun isNetworkAvailable(): Boolean {
        // The as? cast yields null when the service is not a ConnectivityManager, which then reads
        // as no network.
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val activeNetwork = cm?.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    override fun logException(e: Throwable) {
    }
}
