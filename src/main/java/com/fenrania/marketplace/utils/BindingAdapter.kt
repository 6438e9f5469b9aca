/*
 * Data-binding adapters that let layouts set a RecyclerView's adapter, load a plain or circular
 * image from a URL with Glide, and toggle a View's visibility through attributes. A null URL
 * leaves the image view untouched. Circular loading goes through displayRoundImageFromUrl, which
 * decodes the image to a bitmap and shows it inside a rounded drawable.
 */
package com.fenrania.marketplace.utils

import android.databinding.BindingAdapter
import android.graphics.Bitmap
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.fenrania.marketplace.offerList.OfferListAdapter

@BindingAdapter("app:adapter")
fun RecyclerView._setAdapter(adapter: RecyclerView.Adapter<OfferListAdapter.ViewHolder>) {
    setAdapter(adapter)
}

@BindingAdapter("app:imageUrl")
fun ImageView._loadImage(imageUrl: String?) {
    if (imageUrl != null) {
        Glide.with(this).load(imageUrl).into(this)
    }
}

@BindingAdapter("app:imageUrlRounded")
fun ImageView._loadRoundImage(url: String?) {
    if (url != null) displayRoundImageFromUrl(this, url)
}

@BindingAdapter("app:visibility_value")
fun View.bindVisibility(visible: Boolean) {
    // False maps to GONE rather than INVISIBLE, so a hidden view takes no layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun displayRoundImageFromUrl(imageView: ImageView, url: String) {
    val options = RequestOptions()
            .centerCrop()
            .dontAnimate()
    Glide.with(imageView.context)
            .asBitmap()
            .apply(options)
            .load(url)
            .into(object : BitmapImageViewTarget(imageView) {
                // Replaces the target's default bitmap display, wrapping the decoded bitmap in a
                // circular drawable first.
                override fun setResource(resource: Bitmap?) {
                    val circularDrawable = RoundedBitmapDrawableFactory.create(imageView.context.resources, resource)
                    circularDrawable.isCircular = true
                    imageView.setImageDrawable(circularDrawable)
                }
            })
}
