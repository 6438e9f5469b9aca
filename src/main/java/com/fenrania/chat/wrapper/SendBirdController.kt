/*
 * Abstracts the SendBird calls the chat module needs: SDK start-up, the invitation auto-accept
 * preference, and adding or removing channel handlers keyed by an identifier.
 */
package com.fenrania.chat.wrapper

import android.app.Application
import com.sendbird.android.SendBird

interface SendBirdController {
    fun init(sendbirdAppId: String, application: Application)

    fun setChannelInvitationPreference(autoAccept: Boolean)

    fun addChannelHandler(identifier: String, handler: SendBird.ChannelHandler)

    fun removeChannelHandler(identifier: String)
}
