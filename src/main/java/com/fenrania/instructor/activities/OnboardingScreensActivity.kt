/*
 * Hosts the onboarding pager with its dot indicator and a sign-in area run by
 * SignUpFragmentManager, and gives the adapter, pager, fragment manager and navigator to the view
 * model. After sign-in, the repository's verification and bank-account state decide which screen
 * replaces this one. Back and cancel both call showSignIn(false) on the fragment manager.
 */
package com.fenrania.instructor.activities

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.ActivityOnboadingScreensBinding
import com.fenrania.instructor.fragments.SignInFragment
import com.fenrania.instructor.onboarding.OnboardingPagerAdapter
import com.fenrania.instructor.onboarding.OnboardingScreensViewModel
import com.fenrania.instructor.onboarding.SignUpFragmentManager

class OnboardingScreensActivity : BaseActivity(), SignInFragment.OnFragmentInteractionListener {

    private lateinit var binding: ActivityOnboadingScreensBinding
    private lateinit var signUpFragmentManager: SignUpFragmentManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_onboading_screens)
        val adapter = OnboardingPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        // Links the dot tabs to the pager so the dots follow the current page.
        binding.tlDots.setupWithViewPager(binding.viewPager)
        signUpFragmentManager = SignUpFragmentManager(binding.fragmentSignIn, this, supportFragmentManager, tracker)
        binding.viewModel = OnboardingScreensViewModel(adapter, binding.viewPager, signUpFragmentManager, this.navigator)
    }

    override fun onSignIn() {
        // Branches are checked in order, and each one finishes this activity. For example, a
        // verified instructor without a bank account goes to VerifiedActivity. With a bank account
        // and verification started, the same user goes to the dashboard. An unverified user who
        // never started verification goes to OnboardingActivity.
        when {
            repository.isVerified() && !repository.haveBankAccount() && repository.isFenraniaInstructor()  ->
                activityHelper.forClass(VerifiedActivity::class.java).finishCurrent().start()
            !repository.hasStartedVerification()       ->
                activityHelper.forClass(OnboardingActivity::class.java).finishCurrent().start()
            else                                       ->
                activityHelper.forClass(DashboardActivity::class.java).finishCurrent().animate().start()
        }
    }

    override fun onCancel() {
        // Hides the keyboard before the sign-in area is changed.
        hideSoftKeyboard()
        signUpFragmentManager.showSignIn(false)
    }

    override fun onBackPressed() {
        // While a fragment is showing, back calls showSignIn(false) instead of leaving; only
        // otherwise does the activity handle back itself.
        if (signUpFragmentManager.isShowingFragment) {
            signUpFragmentManager.showSignIn(false)
        } else {
            super.onBackPressed()
        }
    }
}
