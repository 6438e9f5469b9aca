/*
 * Builds pending intents that open DashboardActivity, either plainly or on the chat screen for one
 * channel. Both add FLAG_ACTIVITY_CLEAR_TOP, which closes activities stacked above an existing
 * dashboard. Both use FLAG_UPDATE_CURRENT, so an existing pending intent with the same request
 * code gets the newest extras.
 */
@file:JvmName("DashboardActivityKt")

package com.fenrania.instructor.activities

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.fenrania.instructor.navigator.IntentFactory

const val DIARY_TAG = "Diary"

fun IntentFactory.createDashboardPendingIntent(context: Context) =
        PendingIntent.getActivity(
                context,
                917238,
                Intent(context, DashboardActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                PendingIntent.FLAG_UPDATE_CURRENT)


/**
 * This request code differs from the plain dashboard one, so updating a chat intent's channel
 * extra leaves the plain intent untouched.
 */
fun IntentFactory.createDashboardChatPendingIntent(context: Context, channelUrl: String) =
        PendingIntent.getActivity(
                context,
                9172389,
                Intent(context, DashboardActivity::class.java).apply {
                    // Opens the dashboard on the chat screen for the given channel
                    putExtra("groupChannelUrl", channelUrl)
                    putExtra("SCREEN_ID", "chat")
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                PendingIntent.FLAG_UPDATE_CURRENT)
