/*
 * Data-binding adapters that put images into an ImageView: a URL is shown rounded through
 * ImageUtils with a placeholder, a drawable resource id is shown rounded, and a null id leaves the
 * view untouched.
 */
package com.fenrania.chat.bindingAdapter

import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.support.annotation.DrawableRes
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.fenrania.chat.utils.ImageUtils

@BindingAdapter("app:imageUrlRounded", "app:placeholderResId", requireAll = false)
internal fun ImageView._loadImage(url: String?, placeholder: Drawable?) {
    url?.let { ImageUtils.displayRoundImageFromUrl(this, it, placeholder) } ?: run {
        // Cancels any earlier Glide request on this view so it cannot later overwrite the
        // placeholder.
        Glide.with(context).clear(this)
        setImageDrawable(placeholder)
    }
}

@BindingAdapter("app:imageResId")
internal fun ImageView._showImage(@DrawableRes resId: Int?) {
    resId?.apply { ImageUtils.displayRoundImage(resId, this@_showImage) }
}
