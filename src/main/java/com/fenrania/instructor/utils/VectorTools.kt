package com.fenrania.instructor.utils

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.support.v7.content.res.AppCompatResources
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object VectorTools {
    // getResourceId's answer for an attribute that is not set.
    const val DRAWABLE_ID_NONE = 0

    // Draws the drawable at its own size into a bitmap for a map marker.
    fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        drawable.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}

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
