// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview): the served
// 1.4.x lacks MaterialCalendarView.setCalendarDisplayMode, which the app calls (1.3.x is not
// served). Only what the app names: its one binding adapter and its day decorator.
package com.prolificinteractive.materialcalendarview;

import java.util.ArrayList;
import java.util.List;

/** What a decorator may change on a day: spans over its label. */
public class DayViewFacade {
    final List<Object> spans = new ArrayList<>();

    public void addSpan(Object span) {
        spans.add(span);
    }
}
