/*
 * Adds one bindable flag to the base user message model, so the padding shows only when the
 * message is not continuous.
 */
package com.fenrania.chat.chat

import android.databinding.Bindable
import com.sendbird.android.UserMessage

internal class MyMessageViewModel(message: UserMessage, isNewDay: Boolean, isContinuous: Boolean) : BaseUserMessageViewModel(message, isNewDay) {

    @get:Bindable
    val continuesPaddingVisible = !isContinuous
}
