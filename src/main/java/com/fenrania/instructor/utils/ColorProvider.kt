/*
 * Resolves a color resource id to a color int through ContextCompat, so callers hold this object
 * instead of a Context.
 */
package com.fenrania.instructor.utils

import android.content.Context
import android.support.v4.content.ContextCompat

class ColorProvider(private val context: Context) {

    fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(context, colorId)
    }

}
