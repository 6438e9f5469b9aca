package com.fenrania.weekview;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Asks the listener for a month's events the first time a day of that month is shown, and keeps
 * them until the data set changes.
 */
public class MonthLoader {

    public interface MonthChangeListener {
        /**
         * @param newMonth 1 for January to 12 for December
         * @return the events that start in that month
         */
        List<WeekViewDisplayable> onMonthChange(int newYear, int newMonth);
    }

    private MonthChangeListener listener;
    private final Map<Integer, List<WeekViewEvent>> months = new HashMap<>();

    void setListener(MonthChangeListener listener) {
        this.listener = listener;
        months.clear();
    }

    void clear() {
        months.clear();
    }

    /**
     * The events of the day's month, and on a month's first day those of the month before, that
     * overlap the day starting at dayStart.
     */
    List<WeekViewEvent> eventsOn(Calendar dayStart) {
        List<WeekViewEvent> result = new ArrayList<>();
        if (listener == null) {
            return result;
        }
        Calendar dayEnd = (Calendar) dayStart.clone();
        dayEnd.add(Calendar.DATE, 1);
        // An event of the month before can run into the first day of a month.
        int monthsBack = dayStart.get(Calendar.DAY_OF_MONTH) == 1 ? 1 : 0;
        Calendar monthDay = (Calendar) dayStart.clone();
        monthDay.add(Calendar.MONTH, -monthsBack);
        for (int i = 0; i <= monthsBack; i++) {
            int year = monthDay.get(Calendar.YEAR);
            int month = monthDay.get(Calendar.MONTH) + 1;
            List<WeekViewEvent> events = months.get(year * 12 + month);
            if (events == null) {
                events = new ArrayList<>();
                for (WeekViewDisplayable displayable : listener.onMonthChange(year, month)) {
                    events.add(displayable.toWeekViewEvent());
                }
                months.put(year * 12 + month, events);
            }
            for (WeekViewEvent event : events) {
                if (event.getStartTime().before(dayEnd) && event.getEndTime().after(dayStart)) {
                    result.add(event);
                }
            }
            monthDay.add(Calendar.MONTH, 1);
        }
        return result;
    }
}
