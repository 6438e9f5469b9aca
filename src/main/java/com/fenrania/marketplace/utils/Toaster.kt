/*
 * Shows a long-duration toast with the given message using the stored context.
 */
package com.fenrania.marketplace.utils

import android.content.Context
import android.widget.Toast

class Toaster(private val context: Context) {

    fun show(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

}
