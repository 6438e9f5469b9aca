/*
 * Builds the Intent that opens CreateDrivingTestActivity. The learner id and lesson date are added
 * as extras only when non-null, so the activity reads null for any value left out.
 */
@file:JvmName("CreateDrivingTestActivityKt")

package com.fenrania.instructor.activities

import android.content.Context
import android.content.Intent
import com.fenrania.instructor.navigator.IntentFactory
import java.util.Date

fun IntentFactory.createCreateDrivingTestActivity(context: Context, learnerId: String?,
                                                  date: Date?): Intent {
    val intent = create(context, CreateDrivingTestActivity::class.java)
    learnerId?.let { intent.putExtra("LEARNER_ID", it) }
    date?.let { intent.putExtra("LESSON_DATE", it) }
    return intent
}
