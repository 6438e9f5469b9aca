/*
 * Builds the Intent that opens InviteLearnerConfirmDialogActivity and attaches the contacts list
 * as a parcelable array-list extra under "contacts". The activity reads the list back under that
 * key in onCreate.
 */
@file:JvmName("InviteLearnerConfirmDialogActivityKt")

package com.fenrania.instructor.inviteLearner

import android.content.Context
import android.content.Intent
import com.fenrania.instructor.navigator.IntentFactory
import com.fenrania.instructor.repository.models.Contact
import java.util.ArrayList

fun IntentFactory.createInviteLearnerConfirmDialogActivity(
        context: Context,
        contacts: ArrayList<Contact>
): Intent = create(
        context,
        InviteLearnerConfirmDialogActivity::class.java)
        .putParcelableArrayListExtra("contacts", contacts)
