// Stand-in for material-calendarview (com.prolificinteractive.materialcalendarview): the served
// 1.4.x lacks MaterialCalendarView.setCalendarDisplayMode, which the app calls (1.3.x is not
// served). Only what the app names: its one binding adapter and its day decorator.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the display mode the app sets; the calendar grid itself is not rebuilt (no screen shows one). */
public class MaterialCalendarView extends FrameLayout {
    private CalendarMode calendarMode = CalendarMode.MONTHS;

    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarDisplayMode(CalendarMode mode) {
        calendarMode = mode;
    }

    public CalendarMode getCalendarMode() {
        return calendarMode;
    }
}
