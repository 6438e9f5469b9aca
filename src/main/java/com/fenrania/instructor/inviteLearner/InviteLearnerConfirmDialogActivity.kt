/*
 * Hosts the invite-confirmation dialog: it inflates the data-bound layout and gives the view model
 * the resources, the base activity's navigator and the contacts list from the intent.
 */
package com.fenrania.instructor.inviteLearner

import android.os.Bundle
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.databinding.ActivityDialogInviteLearnerConfirmBinding
import android.databinding.DataBindingUtil

class InviteLearnerConfirmDialogActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding:ActivityDialogInviteLearnerConfirmBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_dialog_invite_learner_confirm)

        // The "contacts" key must match the one written by
        // createInviteLearnerConfirmDialogActivity.
        binding.viewModel = InviteLearnerConfirmDialogViewModel(
                resources,
                navigator,
                intent.getParcelableArrayListExtra("contacts"))
    }

}
