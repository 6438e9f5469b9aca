/*
 * Converts a duration label into a number: the label's first digit, plus one half when the
 * lowercased minutes resource string matches in it.
 */
package com.fenrania.instructor.utils

import android.content.res.Resources
import com.fenrania.instructor.R
import java.util.regex.Pattern

class TextToDurationConverter(private val resources: Resources) {
  fun convert(value: String): Double {
    // Only the first character is read, so an empty string or a leading non-digit throws.
    var duration: Double = value[0].toString().toDouble()
    val pattern = Pattern.compile(resources.getString(R.string.mins).lowercase())
    val matcher = pattern.matcher(value)

    if (matcher.find()) {
      duration += 0.5
    }

    return duration
  }
}
