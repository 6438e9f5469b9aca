/*
 * Holds the answer strings given for a question, as an ordered list.
 */
package com.fenrania.instructor.repository.models.api

data class QuestionAnswer(val answers: List<String>)
