package com.fenrania.instructor.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.support.v7.content.res.AppCompatResources

/**
 * DRAWABLE_ID_NONE maps to null; AppCompat resolves vector drawables on older platforms.
 */
fun Int.toDrawable(context: Context): Drawable? =
        if (this != VectorTools.DRAWABLE_ID_NONE) {
            AppCompatResources.getDrawable(context, this)
        } else {
            null
        }

/**
 * Recycles the array even if block throws; don't keep it after.
 */
inline fun TypedArray.use(block: TypedArray.() -> Unit) {
  try {
    block()
  } finally {
    recycle()
  }
}
