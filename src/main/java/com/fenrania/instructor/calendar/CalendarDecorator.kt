/*
 * Puts a dot on calendar days. The calendar view calls shouldDecorate for each day, and calls
 * decorate for the days found in the given collection.
 */
package com.fenrania.instructor.calendar

import com.fenrania.instructor.R
import com.fenrania.instructor.utils.ColorProvider
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

class CalendarDecorator(private val dates: Collection<CalendarDay>, private val colorProvider: ColorProvider) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // This depends on CalendarDay equality, and a null day matches only if the collection
        // contains null.
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade?) {
        // 7f is the DotSpan radius.
        view?.addSpan(DotSpan(7f, colorProvider.getColor(R.color.colorCalendarDot)))
    }

}
