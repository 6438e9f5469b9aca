/*
 * Shows a date-and-time dialog and passes the chosen Date to a callback only after it is
 * validated. The pickers are seeded from lessonDate and limited by a minimum date. The set button
 * rebuilds the date and rejects a past time unless past times are allowed. For tests it also
 * requires a time inside the lesson window. On each rejection a toast is shown and the dialog
 * stays open.
 */
package com.fenrania.instructor.createEvent

import android.content.Context
import android.content.res.Resources
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker
import com.fenrania.instructor.R
import com.fenrania.instructor.tracking.Toaster
import com.fenrania.instructor.utils.TextToDurationConverter
import com.fenrania.instructor.utils.hide
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class DatePickup(
        private val toaster: Toaster,
        private val resources: Resources,
        private val context: Context,
        private val textToDurationConverter: TextToDurationConverter,
        private val showTime: Boolean = true
) {

    /**
     * lessonDuration is read only when isTest is true; enableTimeSelection defaults to the
     * constructor's showTime.
     */
    fun showDatePickup(setDate: (Date) -> Unit, isTest: Boolean = false, lessonDuration: String = "1 hour", lessonDate: Date? = Date(), allowPast: Boolean = false,
                       enableTimeSelection: Boolean = showTime, minDate: Date? = null) {
        val dateTimePickerView = View.inflate(context, R.layout.date_time_picker, null)
        val dialog = AlertDialog.Builder(context).create()
        val datePicker = dateTimePickerView.findViewById<View>(R.id.date_picker) as DatePicker
        val timePicker = dateTimePickerView.findViewById<View>(R.id.time_picker) as TimePicker
        // Hiding does not reset the time picker, so its seeded hour and minute still go into the
        // result.
        if (!enableTimeSelection) timePicker.hide()
        updateDate(datePicker, lessonDate)
        updateDate(timePicker, lessonDate)
        var lessonCalendar: Calendar? = null
        // One second is subtracted from now so that today stays selectable; an explicit minDate
        // assigned next overrides this.
        if (!allowPast) datePicker.minDate = System.currentTimeMillis() - 1000
        if (minDate != null) datePicker.minDate = minDate.time

        dateTimePickerView.findViewById<View>(R.id.date_time_set)!!.setOnClickListener {
            // Built in the default time zone with seconds at zero, so at 10:00:30 picking 10:00
            // gives 10:00:00, which is before now and is rejected.
            lessonCalendar = GregorianCalendar(datePicker.year,
                    datePicker.month,
                    datePicker.dayOfMonth,
                    timePicker.currentHour,
                    timePicker.currentMinute)
            val time = lessonCalendar!!.time
            if (!allowPast && time.before(Date())) {
                toaster.show(resources.getString(R.string.past_scheduled_toast))
                return@setOnClickListener
            }

            if (isTest) {
                // A null lessonDate makes the window start now.
                val intersection = checkIfTimeIsDuringLessonTime(time, lessonDuration, lessonDate ?: Date())
                if (!intersection) {
                    toaster.show(resources.getString(R.string.test_time_during_lesson_message))
                    return@setOnClickListener
                }
            }
            setDate(time)
            dialog.dismiss()
        }
        dialog.setView(dateTimePickerView)
        dialog.show()
    }

    private fun checkIfTimeIsDuringLessonTime(calendarDateTest: Date, lessonDurationString: String, lessonDate: Date): Boolean {
        // The converted duration is treated as hours and turned into milliseconds. For example,
        // 1.5 gives 5,400,000, so a lesson at 10:00 ends at 11:30. A test at 10:00 passes, but
        // 11:30 fails because the end of the window is exclusive.
        val f = (textToDurationConverter.convert(lessonDurationString) * 60 * 60 * 1000).toLong()
        val lessonEndDate = Date(lessonDate.time + f)
        return (calendarDateTest.after(lessonDate) || calendarDateTest == lessonDate) && calendarDateTest.before(lessonEndDate)
    }
}
