/*
 * Builds the intent that opens the learner details screen, carrying the learner id under the
 * LEARNER_ID extra that the screen reads when it starts.
 */
@file:JvmName("LearnerDetailsActivityKt")

package com.fenrania.instructor.learners.details

import android.content.Context
import android.content.Intent
import com.fenrania.instructor.navigator.IntentFactory

fun IntentFactory.createLearnerDetails(context: Context, learnerId: String): Intent =
        create(context, LearnerDetailsActivity::class.java).apply {
            putExtra("LEARNER_ID", learnerId)
        }
