package com.fenrania.weekview;

/**
 * Anything a {@link MonthLoader.MonthChangeListener} can hand to the week view: it is shown as the
 * event it turns into.
 */
public interface WeekViewDisplayable {

    WeekViewEvent toWeekViewEvent();
}
