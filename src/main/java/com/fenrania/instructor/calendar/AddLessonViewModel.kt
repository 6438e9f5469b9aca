/*
 * Opens the add-lesson bottom menu without a date, so any earlier stored date is kept.
 */
package com.fenrania.instructor.calendar

import android.view.View

class AddLessonViewModel(private val addLessonViewModel: AddLessonBottomViewModel) {

    fun addLessonClicked(view: View) {
        addLessonViewModel.showMenu(null)
    }

}
