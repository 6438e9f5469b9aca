/*
 * Shows long-duration toasts, either from plain text or from a string resource resolved through
 * the held Context.
 */
package com.fenrania.instructor.tracking

import android.content.Context
import android.support.annotation.StringRes
import android.widget.Toast

class Toaster(private val context: Context) {

    fun show(message: String) = Toast.makeText(context, message, Toast.LENGTH_LONG).show()

    fun show(@StringRes resId: Int) = show(context.resources.getString(resId))
}
