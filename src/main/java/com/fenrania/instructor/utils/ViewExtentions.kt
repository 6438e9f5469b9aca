/*
 * Visibility helpers: isVisible is false for both INVISIBLE and GONE, and hide uses GONE, so the
 * view gives up its layout space.
 */
package com.fenrania.instructor.utils

import android.view.View

val View.isVisible: Boolean
  get() = visibility == View.VISIBLE

fun View.hide() {
  visibility = View.GONE
}

fun View.show() {
  visibility = View.VISIBLE
}
