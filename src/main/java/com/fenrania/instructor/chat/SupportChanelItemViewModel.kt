/*
 * Builds a fixed support entry for the chat list. It always shows zero unread and a set
 * last-message text, sorts last, and opens the contact-support screen instead of a chat channel.
 */
package com.fenrania.instructor.chat

import android.content.res.Resources
import android.databinding.Bindable
import android.view.View
import com.fenrania.chat.callbacks.OnSendbirdResults
import com.fenrania.chat.channel.ChannelItemViewModel
import com.fenrania.instructor.R
import com.fenrania.instructor.navigator.Navigator

class SupportChanelItemViewModel(
    resources: Resources,
    private val navigator: Navigator,
    sendbirdResults: OnSendbirdResults
) : ChannelItemViewModel(
    name = resources.getString(R.string.support_chat_name)
) {

    /**
     * This is a constant string, not a count, so it never reflects real unread messages.
     */
    override val unreadCount: String = "0"

    @get:Bindable
    override val lastMessage: String = resources.getString(R.string.support_last_message)

    /**
     * The clicked view is ignored, and no chat channel is opened from this entry.
     */
    override fun onClicked(view: View) {
        navigator.showContactSupport()
    }

    // Keeps the support channel sorted after all other channels
    override val order: Long = Long.MAX_VALUE

    @get:Bindable
    override var imageResId: Int? = R.drawable.ic_mi_chat
}
