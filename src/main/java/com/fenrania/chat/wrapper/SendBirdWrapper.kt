/*
 * Implements SendBirdController by forwarding each call to the static SendBird SDK. It marks
 * SendbirdChat as initialized once the SDK init call has returned.
 */
package com.fenrania.chat.wrapper

import android.app.Application
import com.fenrania.chat.SendbirdChat
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException

class SendBirdWrapper : SendBirdController {

    override fun init(sendbirdAppId: String, application: Application) {
        SendBird.init(sendbirdAppId, application)
        // The flag is raised only after SendBird.init returns, so an init that throws leaves it
        // unset.
        SendbirdChat.initialized = true
    }

    override fun setChannelInvitationPreference(autoaAccept: Boolean) {
        SendBird.setChannelInvitationPreference(autoaAccept, object : SendBird.SetChannelInvitationPreferenceHandler {
            override fun onResult(e: SendBirdException?) {
                // Result is ignored
            }
        })
    }

    override fun addChannelHandler(identifier: String, handler: SendBird.ChannelHandler) {
        SendBird.addChannelHandler(identifier, handler)
    }

    /**
     * Takes the same identifier used in addChannelHandler to unregister that handler.
     */
    override fun removeChannelHandler(identifier: String) {
        SendBird.removeChannelHandler(identifier)
    }

}
