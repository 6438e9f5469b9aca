/*
 * Immutable question; none() gives a placeholder of type None with empty text and id and null
 * answers.
 */
package com.fenrania.instructor.repository.models

data class Question(
    val question: String = "",
    val maxAnswers: Int? = 0,
    val answers: List<String>?,
    val id: String = "",
    val type: QuestionType,
) {
    companion object {
        fun none() = Question(answers = null, type = QuestionType.None)
    }
}
