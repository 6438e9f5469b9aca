/*
 * Describes a list row by order, binding variable id and layout; the bound object defaults to the
 * item itself.
 */
package com.fenrania.chat.chat

import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes

interface BindableAdapterChatMessage {

    val order: Long
    val bindingId: Int

    @get:LayoutRes
    val layoutId: Int

    val bindableItem: Any
        get() = this

    fun onBindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) = Unit
}
