/*
 * Formats timestamps for display using the device's default time zone. formatDateTime shows a
 * clock time for today's timestamps and a day-and-month label otherwise, and returns null for
 * null.
 */
package com.fenrania.chat.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.converetTime(): String {
    val simpleDate = SimpleDateFormat("HH:mm")
    simpleDate.timeZone = TimeZone.getDefault()
    return simpleDate.format(this)
}

fun Date.convertShortDate(): String {
    val simpleDate = SimpleDateFormat("dd MMMM")
    simpleDate.timeZone = TimeZone.getDefault()
    return simpleDate.format(this)
}

/**
 * Two instants share a date when their yyyyMMdd strings match in the default zone, so 23:59 and
 * 00:01 the next day differ.
 */
fun Long.hasSameDate(millisSecond: Long): Boolean {
    val fmt = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    return fmt.format(this) == fmt.format(millisSecond)
}

fun formatDateTime(timeInMillis: Long?): String? {
    if (timeInMillis == null) return null

    return when {
        isToday(timeInMillis) -> Date(timeInMillis).converetTime()
        else -> Date(timeInMillis).convertShortDate()
    }
}

private fun isToday(timeInMillis: Long): Boolean {
    val fmt = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    return fmt.format(timeInMillis) == fmt.format(System.currentTimeMillis())
}
