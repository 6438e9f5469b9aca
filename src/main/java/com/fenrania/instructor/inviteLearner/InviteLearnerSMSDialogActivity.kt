/*
 * Hosts the SMS invitation dialog: it inflates the data-bound layout and builds the view model
 * from the resources, the repository, the navigator and the learner id in the "LEARNER_ID" extra.
 */
package com.fenrania.instructor.inviteLearner

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.databinding.ActivityDialogInviteLearnersSmsBinding

class InviteLearnerSMSDialogActivity : BaseActivity() {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityDialogInviteLearnersSmsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_dialog_invite_learners_sms)
        binding.viewModel = InviteLearnerSMSDialogViewModel(
                resources,
                repository,
                navigator,
                intent.getStringExtra("LEARNER_ID"))
    }
}
