/*
 * Loads an image into an ImageView through Glide as a bitmap and shows it clipped to a circle.
 * Both methods override the target's setResource, so the decoded bitmap is wrapped in a circular
 * RoundedBitmapDrawable instead of being set directly. The URL variant also center-crops, skips
 * animation and may show a placeholder.
 */
package com.fenrania.chat.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget

object ImageUtils {
  fun displayRoundImageFromUrl(imageView: ImageView, url: String, placeholder: Drawable?) {
    // Center-cropping fits the bitmap to the view's bounds before the circular mask is applied.
    val options = RequestOptions().centerCrop().dontAnimate()
    if (placeholder != null) {
      options.placeholder(placeholder)
    }
    Glide.with(imageView.context)
      .asBitmap()
      .apply(options)
      .load(url)
      .into(object : BitmapImageViewTarget(imageView) {
        override fun setResource(resource: Bitmap?) {
          val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, resource)
          circularBitmapDrawable.isCircular = true
          imageView.setImageDrawable(circularBitmapDrawable)
        }
      })
  }

  /**
   * Gives the same circular display for a local drawable resource, with no crop, placeholder or
   * animation options.
   */
  fun displayRoundImage(@DrawableRes resId: Int, imageView: ImageView) {
    Glide.with(imageView.context)
      .asBitmap()
      .load(resId)
      .into(object : BitmapImageViewTarget(imageView) {
        override fun setResource(resource: Bitmap?) {
          val circularBitmapDrawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, resource)
          circularBitmapDrawable.isCircular = true
          imageView.setImageDrawable(circularBitmapDrawable)
        }
      })
  }
}
