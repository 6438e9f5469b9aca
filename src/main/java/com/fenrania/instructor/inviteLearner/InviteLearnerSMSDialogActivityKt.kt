/*
 * Builds the Intent that opens InviteLearnerSMSDialogActivity, carrying the learner id in the
 * "LEARNER_ID" extra that the activity reads in onCreate.
 */
@file:JvmName("InviteLearnerSMSDialogActivityKt")

package com.fenrania.instructor.inviteLearner

import android.content.Context
import android.content.Intent
import com.fenrania.instructor.navigator.IntentFactory

fun IntentFactory.createInviteLearnerSMSDialogActivity(
        context: Context,
        learnersId: String
): Intent = create(
        context,
        InviteLearnerSMSDialogActivity::class.java)
        .putExtra("LEARNER_ID", learnersId)
