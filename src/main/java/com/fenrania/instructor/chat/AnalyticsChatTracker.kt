/*
 * Reports chat actions to Segment analytics, turning each chat callback into a named tracked event
 * tagged by the application context.
 */
package com.fenrania.instructor.chat

import android.content.Context
import com.fenrania.chat.ChatTracker
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class AnalyticsChatTracker(
    private val context: Context
) : ChatTracker {

    override fun openedChatList() {
        Analytics.with(context).track("Opened chat list")
    }

    override fun chatStarted(participant: String) {
        val properties = Properties().apply {
            // The participant string goes under the "With learner" key, so the event records who
            // the chat is with.
            put("With learner", participant)
        }
        Analytics.with(context).track("Opened chat", properties)
    }

    override fun messageSent() {
        Analytics.with(context).track("Sent chat")
    }
}
