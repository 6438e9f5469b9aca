/*
 * Channel list options; ChatConfiguration.Builder defaults to HIDE_IF_ONE_PARTICIPANT.
 */
package com.fenrania.chat.config

enum class ChannelListBehaviour {
    HIDE_IF_ONE_PARTICIPANT,
    ALWAYS_SHOW
}
