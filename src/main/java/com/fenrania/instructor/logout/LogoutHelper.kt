/*
 * Clears user state on logout: Batch attributes when an editor was given, stored preferences, then
 * all repository data. MainActivity can optionally be relaunched once deletion completes.
 */
package com.fenrania.instructor.logout

import android.content.Context
import android.content.Intent
import com.batch.android.BatchUserDataEditor
import com.fenrania.instructor.activities.MainActivity
import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.Repository

class LogoutHelper(
    private val context: Context,
    private val repository: Repository,
    private val preferencesHelper: PreferencesHelper,
    private val batchEditor: BatchUserDataEditor?
) {

    fun logout(restartApp: Boolean) {
        batchEditor?.clearAttributes()?.save()
        preferencesHelper.clear()
        // The restart sits inside the deleteAll callback, so MainActivity starts only after
        // deletion reports back.
        repository.deleteAll() {
            if (restartApp) {
                restartApplication(context)
            }
        }
    }

    private fun restartApplication(context: Context) {
        val intent = Intent(context, MainActivity::class.java)
        // NEW_TASK lets a non-activity context start the activity, and CLEAR_TASK empties the
        // existing back stack, leaving MainActivity as the only screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
}
