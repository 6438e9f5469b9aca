/*
 * Bottom menu for one lesson with edit and start actions. Each action hides the menu and then
 * navigates with the lesson's id, but only if showMenu has stored a lesson.
 */
package com.fenrania.instructor.calendar

import android.view.View
import com.fenrania.instructor.base.BaseBottomMenuViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.utils.BottomMenuManager

class ChangeStartLessonBottomViewModel(private val navigator: Navigator,
                                       private val bottomMenuManager: BottomMenuManager)
    : BaseBottomMenuViewModel<Lesson>(bottomMenuManager) {
    companion object {
        const val TAG = "ChangeStartLessonBottomViewModel"
    }

    fun changeLesson(view: View) {
        bottomMenuManager.hide()
        item?.apply {
            navigator.showChangeLessonActivity(this.id)
        }
    }

    fun startLesson(view: View) {
       bottomMenuManager.hide()
        item?.apply {
            // TAG goes to showLessonActivity together with the lesson id.
            navigator.showLessonActivity(this.id, TAG)
        }
    }
}
