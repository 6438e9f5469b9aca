/*
 * Question kinds; Gson reads "text" and "multiple choice" as Text and Choice.
 */
package com.fenrania.instructor.repository.models

import com.google.gson.annotations.SerializedName

enum class QuestionType {
    @SerializedName("text")
    Text,

    @SerializedName("multiple choice")
    Choice,

    @Suppress("UNUSED")
    None
}
