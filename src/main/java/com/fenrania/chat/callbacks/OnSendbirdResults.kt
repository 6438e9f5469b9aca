/*
 * Callback contract that reports an entered chat's name and unread message counts.
 */
package com.fenrania.chat.callbacks

interface OnSendbirdResults {
    fun chatEntered(name: String)
    fun unreadMessages(count: Int)
}
