/*
 * Builds the Intent that opens CreateLessonActivity, adding the learner id and lesson date extras
 * only when they are non-null.
 */
@file:JvmName("CreateLessonActivityKt")

package com.fenrania.instructor.activities

import android.content.Context
import android.content.Intent
import com.fenrania.instructor.navigator.IntentFactory
import java.util.Date

/**
 * Because this is a top-level const, Java code sees it as a static field of
 * CreateLessonActivityKt.
 */
const val LOCATION_ACTIVITY_REQUEST_CODE = 1
fun IntentFactory.createCreateLessonActivity(context: Context, learnerId: String?,
                                             date: Date?): Intent {
    val intent = create(context, CreateLessonActivity::class.java)
    learnerId?.let { intent.putExtra("LEARNER_ID", it) }
    date?.let { intent.putExtra("LESSON_DATE", it) }
    return intent
}
