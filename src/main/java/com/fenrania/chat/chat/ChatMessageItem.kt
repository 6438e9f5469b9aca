/*
 * Wraps chat messages as list rows of three kinds: the user_me layout, the user_other layout and
 * the admin layout. Each row supplies its layout, the binding variable BR.viewModel, a sort key
 * taken from the message's creation time, and a view model that is built lazily. On bind, the row
 * casts the generic binding to its own generated class, assigns the view model and applies the
 * bindings at once.
 */
package com.fenrania.chat.chat

import android.databinding.ViewDataBinding
import com.fenrania.chat.BR
import com.fenrania.chat.R
import com.fenrania.chat.databinding.ListItemGroupChatAdminBinding
import com.fenrania.chat.databinding.ListItemGroupChatUserMeBinding
import com.fenrania.chat.databinding.ListItemGroupChatUserOtherBinding
import com.sendbird.android.AdminMessage
import com.sendbird.android.UserMessage

/**
 * Each row type pairs a layout with its generated binding class. The cast in onBindExtras holds
 * only while layoutId and that binding class match.
 */
internal sealed class ChatMessageItem : BindableAdapterChatMessage {

    /**
     * Row using the user_me layout; isNewDay and isContinuous are only passed on to the view
     * model.
     */
    class MessageMe(private val message: UserMessage, isNewDay: Boolean, isContinuous: Boolean) : ChatMessageItem() {

        override val layoutId: Int
            get() = R.layout.list_item_group_chat_user_me

        override val bindingId: Int
            get() = BR.viewModel

        /**
         * The sort key is the message's createdAt value, so two messages created at the same time
         * tie.
         */
        override val order: Long
            get() = message.createdAt

        override fun onBindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {
            (viewDataBinding as ListItemGroupChatUserMeBinding)
                .apply {
                    viewModel = bindableItem
                    // executePendingBindings applies the new view model right away instead of on
                    // the next frame, so a recycled row does not briefly show the previous
                    // message.
                    executePendingBindings()
                }
        }

        /**
         * lazy builds the view model on first access and reuses that same instance on every later
         * bind of this item.
         */
        override val bindableItem: MyMessageViewModel by lazy { MyMessageViewModel(message, isNewDay, isContinuous) }
    }

    /**
     * Same as MessageMe, but with the user_other layout and OtherMessageViewModel.
     */
    class MessageOther(private val message: UserMessage, isNewDay: Boolean, isContinuous: Boolean) : ChatMessageItem() {

        override val layoutId: Int
            get() = R.layout.list_item_group_chat_user_other

        override val bindingId: Int
            get() = BR.viewModel

        override val order: Long
            get() = message.createdAt

        override fun onBindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {
            (viewDataBinding as ListItemGroupChatUserOtherBinding)
                .apply {
                    viewModel = bindableItem
                    executePendingBindings()
                }
        }

        override val bindableItem: OtherMessageViewModel by lazy { OtherMessageViewModel(message, isNewDay, isContinuous) }
    }

    /**
     * Admin rows take no isContinuous flag; only isNewDay reaches their view model.
     */
    class MessageAdmin(private val message: AdminMessage, isNewDay: Boolean) : ChatMessageItem() {

        override val layoutId: Int
            get() = R.layout.list_item_group_chat_admin

        override val bindingId: Int
            get() = BR.viewModel

        override val order: Long
            get() = message.createdAt

        override fun onBindExtras(viewDataBinding: ViewDataBinding, adapterPosition: Int) {
            (viewDataBinding as ListItemGroupChatAdminBinding).apply {
                viewModel = bindableItem
                executePendingBindings()
            }
        }

        override val bindableItem: AdminMessageViewModel by lazy { AdminMessageViewModel(message, isNewDay) }
    }
}
