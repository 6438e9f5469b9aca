/*
 * Turns a duration in hours into text, using localized hour and minute words read once from string
 * resources.
 */
package com.fenrania.instructor.utils

import android.content.res.Resources
import com.fenrania.instructor.R

class DurationToTextConverter(resources: Resources) {
    private var hours = resources.getString(R.string.hours)
    private var hour = resources.getString(R.string.hour)
    private var minutes = resources.getString(R.string.mins)

    // 1.5 -> "1 <hour> 30 <mins>"
    fun convert(value: Double): String {
        val hrs = Math.floor(value).toInt()
        // The fraction becomes whole minutes by truncation, so 2.25 gives 2 hours 15 mins. Zero
        // parts are left out, so 0.0 gives an empty string.
        val min = (60 * (value % 1)).toInt()
        var result = ""
        if (hrs != 0) result += if (hrs == 1) "$hrs $hour" else "$hrs $hours"
        if (hrs != 0 && min != 0) result += " "
        if (min != 0) result += "$min $minutes"
        return result
    }
}
