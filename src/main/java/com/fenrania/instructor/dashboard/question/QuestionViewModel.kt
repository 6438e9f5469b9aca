/*
 * Drives the dashboard question card. Every new question, whether from load, submitClicked or
 * skipClicked, arrives through answered. Assigning it to question makes show reset the visibility
 * flags, the text, the selections and the answer rows. Answer rows call toggle to change
 * selectedAnswers, and each change to selectedAnswers or textAnswer recomputes submitEnabled.
 * Subscriptions collect in one CompositeDisposable, which onDisposed disposes.
 */
package com.fenrania.instructor.dashboard.question

import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.delegates.observable.doOnNext
import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Question
import com.fenrania.instructor.repository.models.QuestionType
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class QuestionViewModel(
        private val repository: Repository,
        private val exceptionHandler: ExceptionHandler
) : ObservableViewModel() {

    private val compositeDisposable = CompositeDisposable()

    @get:Bindable
    var question: Question by bindable(Question.none()).doOnNext({ show(it) })

    @get:Bindable
    var questionVisible: Boolean by bindable(false)

    @get:Bindable
    var questionText: String by bindable("")

    @get:Bindable
    var answers: List<AnswerViewModel> by bindable(emptyList())

    @get:Bindable
    var multipleChoiceAnswersVisible: Boolean by bindable(false)

    @get:Bindable
    var textAnswerVisible: Boolean by bindable(false)

    @get:Bindable
    var textAnswer: String by bindable("").doOnNext({ updateSubmitEnabled() })

    @get:Bindable
    var selectedAnswers: List<String> by bindable(emptyList<String>()).doOnNext({ updateSubmitEnabled() })

    @get:Bindable
    var submitEnabled: Boolean by bindable(false)

    fun load() = answered(repository.getUserQuestion())

    private fun show(question: Question) {
        questionVisible = question.type != QuestionType.None
        questionText = question.question
        multipleChoiceAnswersVisible = question.type == QuestionType.Choice
        textAnswerVisible = question.type == QuestionType.Text
        textAnswer = ""
        selectedAnswers = emptyList()
        // Fresh AnswerViewModel rows start with off colours, matching the emptied selection; a
        // null answer list gives no rows.
        answers = question.answers.orEmpty().map { AnswerViewModel(it, this) }
    }

    /**
     * A tap on an answer: it is chosen if fewer than the allowed number are chosen, or dropped.
     * Returns whether it is chosen now.
     */
    fun toggle(answer: String): Boolean {
        // A missing, zero or negative limit counts as 1. Example: with a limit of 2 and A and B
        // chosen, tapping C returns false and changes nothing, while tapping A leaves only B and
        // returns false.
        val max = question.maxAnswers?.takeIf { it > 0 } ?: 1
        selectedAnswers = when {
            selectedAnswers.contains(answer) -> selectedAnswers - answer
            selectedAnswers.size < max -> selectedAnswers + answer
            else -> return false
        }
        return selectedAnswers.contains(answer)
    }

    private fun updateSubmitEnabled() {
        // Text questions need non-blank text; every other type needs at least one chosen answer.
        submitEnabled = if (question.type == QuestionType.Text) textAnswer.isNotBlank() else selectedAnswers.isNotEmpty()
    }

    fun submitClicked(view: View) {
        // A text answer is sent as a one-element list, so both question types share postQuestion.
        val chosen = if (question.type == QuestionType.Text) listOf(textAnswer) else selectedAnswers
        answered(repository.postQuestion(question.id, chosen))
    }

    fun skipClicked(view: View) = answered(repository.skipQuestion(question.id))

    private fun answered(next: Observable<Question>) {
        // Each reply replaces question, and errors go to the exception handler; each subscription
        // stays in compositeDisposable until onDisposed.
        next.subscribe({ question = it }, { exceptionHandler.handleException(it) }).addTo(compositeDisposable)
    }

    override fun onDisposed() {
        super.onDisposed()
        compositeDisposable.dispose()
    }
}
