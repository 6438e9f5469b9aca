/*
 * Backs the confirm dialog: its title states how many contacts are about to be added, and its two
 * click handlers close the dialog through the navigator, one with a result and one without.
 */
package com.fenrania.instructor.inviteLearner

import android.content.Intent
import android.content.res.Resources
import android.view.View
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.LifecycleViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.models.Contact
import java.util.ArrayList

class InviteLearnerConfirmDialogViewModel(
        resources: Resources,
        private val navigator: Navigator,
        private val contacts: ArrayList<Contact>
) : LifecycleViewModel() {

    /**
     * The count is passed as text into the add_s_contacts format, so three contacts pass "3".
     */
    val title = String.format(
            resources.getString(R.string.add_s_contacts),
            contacts.size.toString())


    fun okClick(@Suppress("UNUSED_PARAMETER") view: View) {
        val data = Intent()
        // Returning the same list under "contacts" tells the caller which contacts were confirmed,
        // while cancel returns no data.
        data.putParcelableArrayListExtra("contacts", contacts)
        navigator.finishWithResults(data)
    }

    fun cancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        navigator.finishWithResults()
    }
}
