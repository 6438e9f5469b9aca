package com.fenrania.instructor.activities

import android.content.Context
import android.content.Intent

import com.fenrania.instructor.navigator.IntentFactory

/**
 * The tag may be null; a null PARENT_ACTIVITY extra is stored as-is.
 */
fun IntentFactory.createLessonActivity(context: Context, lessonId: String, tag: String?): Intent {
    val intent = create(context, LessonActivity::class.java)
    intent.putExtra("LESSON_ID", lessonId)
    intent.putExtra("PARENT_ACTIVITY", tag)
    return intent
}
