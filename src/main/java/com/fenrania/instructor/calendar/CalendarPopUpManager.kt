/*
 * Shows a calendar settings pop-up anchored to a view and saves the chosen options into
 * PreferencesHelper. Callers use the public show lambda as a click handler. Each call inflates a
 * new menu, sets the show-cancelled check from preferences, and attaches the shared click
 * listener. On a click, the listener stores the week column count (1, 3, 5 or 7) or toggles the
 * cancelled flag. It then invokes menuItemSelected so the caller can refresh.
 */
package com.fenrania.instructor.calendar

import android.annotation.SuppressLint
import android.content.Context
import android.support.v7.widget.PopupMenu
import android.view.Gravity
import android.view.View
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.PreferencesHelper

class CalendarPopUpManager(private val context: Context,
                           private val preferencesHelper: PreferencesHelper,
                           private val menuItemSelected: () -> Unit) {

    val show: (View) -> Unit = { this. showMenu(it) }
    private var viewButton: View? = null
    private lateinit var popup: PopupMenu

    @SuppressLint("RestrictedApi")
    private fun showMenu(view: View) {
        viewButton = view
        popup = PopupMenu(context, view, Gravity.BOTTOM)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_settings_week_days_count, popup.menu)

        popup.menu.apply {
            val item = this.findItem(R.id.menu_calendar_show_cancelled)
            item.isChecked = preferencesHelper.diaryShowCanceled
        }
        popup.setOnMenuItemClickListener(onDayCountsClicked)
        popup.show()
    }

    private val onDayCountsClicked = PopupMenu.OnMenuItemClickListener {
        when (it.groupId) {
            R.id.menu_calendar_days -> {
                when (it.itemId) {
                    R.id.menu_calendar_days_1 -> {
                        preferencesHelper.diaryWeekColumns = 1
                    }
                    R.id.menu_calendar_days_3 -> {
                        preferencesHelper.diaryWeekColumns = 3
                    }
                    R.id.menu_calendar_days_5 -> {
                        preferencesHelper.diaryWeekColumns = 5
                    }
                    R.id.menu_calendar_days_7 -> {
                        preferencesHelper.diaryWeekColumns = 7
                    }
                }
            }

            R.id.menu_calendar_settings -> {
                when (it.itemId) {
                    R.id.menu_calendar_show_cancelled -> {
                        // The check state has not changed yet when the listener runs, so the
                        // stored value is the opposite of what the menu showed.
                        preferencesHelper.diaryShowCanceled = !it.isChecked

                    }
                }
            }
        }
        // This runs on every click, including items outside both groups.
        menuItemSelected.invoke()
        false
    }
}
