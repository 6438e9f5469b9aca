// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview): the served
// 1.4.x lacks MaterialCalendarView.setCalendarDisplayMode, which the app calls (1.3.x is not
// served). Only what the app names: its one binding adapter and its day decorator.
package com.prolificinteractive.materialcalendarview;

/** Whether the calendar shows a month or a week at a time. */
public enum CalendarMode { MONTHS, WEEKS }
