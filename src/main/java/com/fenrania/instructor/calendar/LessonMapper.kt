/*
 * Turns a stored lesson into a WeekViewEvent for the week calendar. The learner's full name
 * becomes the title. The location and parsed start and end dates are copied, and paid lessons get
 * a pound icon. Colours, border, strike-through and bottom label depend on whether the lesson is
 * cancelled, a test, or the learner's first lesson among the given lessons. Cancellation decides
 * the colours and text flags first.
 */
package com.fenrania.instructor.calendar

import android.content.res.Resources
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.utils.ColorProvider
import com.fenrania.utils.DateHelper
import com.fenrania.weekview.WeekViewEvent

class LessonMapper(private val resources: Resources, private val colorProvider: ColorProvider) {

    fun toWeekViewEvent(lesson: Lesson, learners: List<Learner>, lessons: List<Lesson>): WeekViewEvent {
        return toWeekEvent(lesson, learners, lessons)
    }

    private fun toWeekEvent(lesson: Lesson, learners: List<Learner> , lessons: List<Lesson>): WeekViewEvent {

        // If no learner matches, the title is null.
        val learner = learners.firstOrNull { it.id == lesson.learnerId }
        // paid is compared with true, so a null or false value gives icon 0.
        val event =  WeekViewEvent(lesson.id,
                        learner?.fullName,
                        null,
                        lesson.location,
                        DateHelper.getStringAsCalendar(lesson.startDate),
                        DateHelper.getStringAsCalendar(lesson.endDate),
                        if (lesson.paid == true) R.drawable.ic_pound else 0,
                        -1)

        val isFirst = isFirst(lesson, lessons)
        with(event) {
            backgroundColor = getBackgroundColor(lesson, isFirst)
            textColor = getFontColor(lesson, isFirst)
            borderColor = getBorderColor(lesson)
            bottomLabelText = getBottomLabelText(lesson, isFirst)
            textPainExtraFlags = getTextPaintExtraFlags(lesson)
        }

        return event
    }

    private fun getBackgroundColor(lesson: Lesson, isFirst: Boolean) : Int {
        return colorProvider.getColor(
                when {
                    // The order matters: a cancelled test gets the cancelled colour, and a first
                    // lesson that is also a test gets the test colour.
                    lesson.isCancel -> R.color.diaryEventCancelled
                    lesson.isTest -> R.color.diaryEventTest
                    isFirst -> R.color.diaryEventFirstLesson
                    else -> R.color.diaryEventDefault
                }
        )
    }

    /**
     * A lesson is first if it is the earliest non-cancelled lesson of its learner in lessons,
     * ordered by startDate as stored. For lessons at 09:00 and 11:00, only the 09:00 one counts. A
     * cancelled lesson or an empty list gives false.
     */
    private fun isFirst(lesson: Lesson, lessons: List<Lesson>): Boolean {
        val firstLesson = lessons
                .asSequence()
                .filter { it.learnerId == lesson.learnerId && !it.isCancel }
                .sortedBy { it.startDate }
                .firstOrNull()

        return firstLesson != null && lesson.id == firstLesson.id
    }

    private fun getFontColor(lesson: Lesson, isFirst: Boolean) : Int {
        return  colorProvider.getColor(
                when {
                    lesson.isCancel -> R.color.diaryEventCancelledText
                    isFirst -> R.color.diaryEventFirstLessonText
                    else -> R.color.diaryEventDefaultText
                }
        )
    }

    private fun getBorderColor(lesson: Lesson) : Int {
        return if (lesson.isCancel) colorProvider.getColor(R.color.diaryEventCancellLessonBorder) else  0
    }

    private fun getTextPaintExtraFlags(lesson: Lesson) : Int {
        return if (lesson.isCancel) STRIKE_THRU_TEXT_FLAG else 0
    }

    private fun getBottomLabelText(lesson: Lesson, isFirst: Boolean) : String? {
        // isFirst is checked before isTest, so a learner's first lesson that is also a test shows
        // the new label, not the test date.
        return when {
            isFirst -> resources.getString(R.string.new_event_bottom_label)
            lesson.isTest -> {
                val testLabel = resources.getString(R.string.test_event_bottom_label)
                val testDay = lesson.testDay
                // testLabel is a format string that receives the converted test date.
                String.format(testLabel, DateHelper.getConveretedSimpleTime(testDay.date, false))
            }
            else -> null
        }
    }
}
