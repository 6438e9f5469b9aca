/*
 * Binding adapters that turn a Boolean into view visibility; false means GONE unless
 * visibility_off supplies another state.
 */
package com.fenrania.chat.bindingAdapter

import android.databinding.BindingAdapter
import android.view.View

@BindingAdapter("visibility_value")
fun View.bindVisibility(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("visibility_value", "visibility_off")
fun View.bindVisibility(visible: Boolean, visibilityOffValue: Int) {
    // The off value is assigned unchanged, so it must be a View visibility constant.
    this.visibility = if (visible) View.VISIBLE else visibilityOffValue
}
