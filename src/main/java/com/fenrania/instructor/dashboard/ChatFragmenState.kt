/*
 * Enumerates two states, List and Chat, with no behaviour attached.
 */
package com.fenrania.instructor.dashboard

enum class ChatFragmenState{
    List,
    Chat
}
