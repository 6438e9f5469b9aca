/*
 * Builds the intent for the add-payment screen, storing the lesson and learner ids under the keys
 * AddPaymentActivity reads in onCreate.
 */
@file:JvmName("AddPaymentActivityKt")

package com.fenrania.instructor.addPayment

import android.content.Context
import android.content.Intent
import com.fenrania.instructor.navigator.IntentFactory

fun IntentFactory.createAddPaymentActivity(context: Context, lessonId: String, learnerId: String): Intent {
    return create(context, AddPaymentActivity::class.java)
            .apply {
                putExtra("LESSON_ID", lessonId)
                putExtra("LEARNER_ID", learnerId)
            }
}
