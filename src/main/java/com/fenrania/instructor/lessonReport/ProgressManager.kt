/*
 * Wraps a ProgressDialog that shows a sending message, and hides it half a second after it is
 * asked to.
 */
package com.fenrania.instructor.lessonReport

import android.app.ProgressDialog
import android.content.res.Resources
import android.os.Handler
import android.util.Log
import com.fenrania.instructor.R

class ProgressManager(private val progress: ProgressDialog, resources: Resources) {

    init {
        progress.setMessage(resources.getString(R.string.sending))
    }

    fun showProgress() {
        Log.d("Progress", "SHOW")
        progress.show()
    }

    fun hideProgress() {
        Log.d("Progress", "HIDE")
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        val handler = Handler()
        handler.postDelayed({ progress.hide() }, 500)
    }
}
