/*
 * Wraps an admin message in the shared message view model without additions.
 */
package com.fenrania.chat.chat

import com.sendbird.android.AdminMessage

class AdminMessageViewModel(
    message: AdminMessage,
    isNewDay: Boolean
) : BaseUserMessageViewModel(
    message,
    isNewDay
) {

}
