// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview): the served
// 1.4.x lacks MaterialCalendarView.setCalendarDisplayMode, which the app calls (1.3.x is not
// served). Only what the app names: its one binding adapter and its day decorator.
package com.prolificinteractive.materialcalendarview;

/** Picks days and decorates them. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
