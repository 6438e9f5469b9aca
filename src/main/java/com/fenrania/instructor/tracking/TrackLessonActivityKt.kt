/*
 * Builds the Intent that opens TrackLessonActivity, storing the lesson id under the "lesson_id"
 * extra that the activity reads in onCreate.
 */
@file:JvmName("TrackLessonActivityKt")

package com.fenrania.instructor.tracking

import android.content.Context
import android.content.Intent

import com.fenrania.instructor.navigator.IntentFactory

fun IntentFactory.createTrackLessonActivity(context: Context, lessonId: String): Intent {
    return create(context, TrackLessonActivity::class.java).apply {
        putExtra("lesson_id", lessonId)
    }
}
