/*
 * Adds the sender's profile image and nickname to the base model; both show only when the message
 * is not continuous.
 */
package com.fenrania.chat.chat

import android.databinding.Bindable
import com.sendbird.android.UserMessage

internal class OtherMessageViewModel(message: UserMessage, isNewDay: Boolean, isContinuous: Boolean) : BaseUserMessageViewModel(message, isNewDay) {

    @get:Bindable
    val profileImageUrl = message.sender.profileUrl

    @get:Bindable
    val profileImageVisible = !isContinuous

    @get:Bindable
    val senderNickname = message.sender.nickname

    @get:Bindable
    val nicknameVisible = !isContinuous
}
