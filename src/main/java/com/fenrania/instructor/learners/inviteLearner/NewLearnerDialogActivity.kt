/*
 * Shows the invite-learner form as a dialog-style activity. It binds the layout to a view model
 * that gets this activity's navigator.
 */
package com.fenrania.instructor.learners.inviteLearner

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.databinding.ActivityInviteNewLearnerBinding

class NewLearnerDialogActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 593
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityInviteNewLearnerBinding = DataBindingUtil.setContentView(this, R.layout.activity_invite_new_learner)
        binding.viewModel = NewLearnerDialogActivityViewModel(navigator)

        // Outside taps would otherwise finish the activity and lose whatever the user has typed.
        setFinishOnTouchOutside(false)
    }

}
