package com.fenrania.chat.config

/**
 * Extends Throwable, not Exception, so catch (e: Exception) misses it.
 */
class ChatException(msg: String) : Throwable(msg)
