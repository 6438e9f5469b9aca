/*
 * Builds a lesson label that always starts with the today text. The next-at text and the lesson's
 * hour are added only when the start date is later than now.
 */
package com.fenrania.instructor.dashboard

import android.content.res.Resources

import com.fenrania.instructor.R
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.utils.DateHelper

class NextLessonTime(private val resources: Resources){
    fun getNextLessonTime(lesson: Lesson?): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append(resources.getString(R.string.lesson_today))
        // Both sides are parsed by DateHelper, with the current time taken from its ISO 8601
        // string. A null lesson passes a null start date, and DateHelper decides what that gives.
        if(DateHelper.getStringAsDate(lesson?.startDate).after(DateHelper.getStringAsDate(DateHelper.getDateISO8601())))
        {
            stringBuilder.append(resources.getString(R.string.next_at))
            stringBuilder.append(" ")
            stringBuilder.append(DateHelper.getHourFromDate(lesson?.startDate))
        }
        return stringBuilder.toString()
    }
}
