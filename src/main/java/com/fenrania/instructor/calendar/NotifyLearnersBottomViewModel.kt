/*
 * Bottom menu with one action: it hides the menu and, if showMenu has stored a lesson, opens the
 * notify-learners dialog for that lesson's id; otherwise it only hides.
 */
package com.fenrania.instructor.calendar

import android.view.View
import com.fenrania.instructor.base.BaseBottomMenuViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.utils.BottomMenuManager

class NotifyLearnersBottomViewModel(private val navigator: Navigator,
                                    private val bottomMenuManager: BottomMenuManager)
    : BaseBottomMenuViewModel<Lesson>(bottomMenuManager) {

    fun notifyLearners(view: View) {
        bottomMenuManager.hide()
        item?.apply {
            navigator.showNotifyLearnersDialogActivity(this.id)
        }
    }
}
