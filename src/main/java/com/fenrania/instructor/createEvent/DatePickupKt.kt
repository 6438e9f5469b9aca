/*
 * Copies a Date onto a date or time picker through a Calendar in the default zone; a null date
 * leaves the picker untouched.
 */
@file:JvmName("DatePickupKt")

package com.fenrania.instructor.createEvent

import android.widget.DatePicker
import android.widget.TimePicker
import java.util.Calendar
import java.util.Date

/**
 * Sets only the year, month and day.
 */
internal fun updateDate(picker: DatePicker, date: Date?) {
    date?.run {
        Calendar.getInstance().apply {
            time = this@run
            picker.updateDate(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
        }
    }
}

/**
 * Sets the 24-hour hour and the minute; seconds are dropped.
 */
internal fun updateDate(picker: TimePicker, date: Date?) {
    date?.run {
        Calendar.getInstance().apply {
            time = this@run
            picker.currentHour = get(Calendar.HOUR_OF_DAY)
            picker.currentMinute = get(Calendar.MINUTE)
        }
    }
}
