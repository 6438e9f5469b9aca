/*
 * Bottom menu opened for a date. Each action hides the menu, then opens lesson or driving-test
 * creation with the stored date.
 */
package com.fenrania.instructor.calendar

import com.fenrania.instructor.base.BaseBottomMenuViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.utils.BottomMenuManager
import android.view.View
import java.util.Date

class AddLessonBottomViewModel(private val navigator: Navigator, private val bottomMenuManager: BottomMenuManager)
    : BaseBottomMenuViewModel<Date>(bottomMenuManager) {

    fun addLesson(view: View) {
        bottomMenuManager.hide()
        // The date is null if showMenu has never received one.
        navigator.showCreateLesson(date = item)
    }

    fun addTest(view: View) {
        bottomMenuManager.hide()
        navigator.showCreateDrivingTest(date = item)
    }
}
