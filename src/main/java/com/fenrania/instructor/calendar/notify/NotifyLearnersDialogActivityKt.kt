/*
 * Defines the extra key and a factory for the intent that opens the notify screen for a lesson.
 * The activity reads the id back under this same key.
 */
package com.fenrania.instructor.calendar.notify

import android.content.Context
import android.content.Intent
import com.fenrania.instructor.navigator.IntentFactory

const val LESSON_ID_EXTRAS = "lesson_id"

fun IntentFactory.createNotifyLearnersDialogActivityIntent(context: Context, lessonId: String): Intent =
        create(context, NotifyLearnersDialogActivity::class.java)
                .also { it.putExtra(LESSON_ID_EXTRAS, lessonId) }
