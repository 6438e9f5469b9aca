/*
 * Backs one selectable answer row: a click asks the owning QuestionViewModel to toggle this
 * answer, then sets the row's background and text colour resources to match whether it is now
 * chosen.
 */
package com.fenrania.instructor.dashboard.question

import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.R

class AnswerViewModel(val answer: String, private val question: QuestionViewModel) : ObservableViewModel() {

    @get:Bindable
    var background: Int by bindable(R.color.listSelectionOff)

    @get:Bindable
    var textColor: Int by bindable(R.color.textColor)

    fun onClick(view: View) {
        val chosen = question.toggle(answer)
        // A refused pick returns false, so the row keeps its off colours.
        background = if (chosen) R.color.listSelectionOn else R.color.listSelectionOff
        textColor = if (chosen) R.color.windowBackground else R.color.textColor
    }
}
