/*
 * Moves a newly verified user through onboarding screens in one container: verified notice, bank
 * details, payment terms, welcome, and then the dashboard. verifiedState records the current step,
 * and switchFragments swaps in that step's fragment with its own animations. Callbacks from the
 * fragments move to the next step: onMainButtonClick from the two OnboardingFragment screens,
 * onSuccess from bank details and onAccept from the terms screen.
 */
package com.fenrania.instructor.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.fenrania.instructor.R;
import com.fenrania.instructor.fragments.BankDetailsFragment;
import com.fenrania.instructor.fragments.OnboardingFragment;
import com.fenrania.instructor.fragments.StripeTermsFragment;

public class VerifiedActivity extends BaseActivity implements OnboardingFragment.OnFragmentInteractionListener,
        BankDetailsFragment.OnFragmentInteractionListener, StripeTermsFragment.OnFragmentInteractionListener {

    public enum VerifiedState {
        YOURE_VERIFIED,
        PAYMENT,
        STRIPE_TERMS,
        WELCOME
    }

    /**
     * Not stored in the saved instance state, so a recreated activity starts again at
     * YOURE_VERIFIED.
     */
    private VerifiedState verifiedState = VerifiedState.YOURE_VERIFIED;

    @BindView(R.id.fragmentOnboarding)
    FrameLayout fragmentOnboarding;

    private Fragment currentFragment;

    public VerifiedActivity() {
        useButterKnife = true;
        layoutId = R.layout.activity_verified;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        switchFragments(verifiedState);
    }

    /**
     * Sets the step and then replaces the container. YOURE_VERIFIED sets no custom animation,
     * while each other step sets its own enter and exit animations before the replace.
     */
    public void switchFragments(VerifiedState state) {
        verifiedState = state;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        switch (verifiedState) {
            case YOURE_VERIFIED:
                currentFragment = OnboardingFragment.newInstance(R.drawable.ic_fenrania_logo,
                        R.string.ob_verified_title, R.string.ob_verified_copy, R.string.ob_verified_button, R.string.ob_verified_disclaimer, false);
                break;
            case PAYMENT:
                currentFragment = new BankDetailsFragment();
                transaction.setCustomAnimations(R.anim.slide_up, android.R.anim.fade_out);
                break;
            case STRIPE_TERMS:
                currentFragment = new StripeTermsFragment();
                transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.fade_out);
                break;
            case WELCOME:
                currentFragment = OnboardingFragment.newInstance(R.drawable.ic_fenrania_logo,
                        R.string.ob_welcome_title, R.string.ob_welcome_copy, R.string.ob_welcome_button);
                transaction.setCustomAnimations(android.R.anim.fade_in, R.anim.slide_down);
                break;
        }

        transaction.replace(R.id.fragmentOnboarding, currentFragment);
        transaction.commit();
    }

    /**
     * The help action does nothing on these screens.
     */
    @Override
    public void onHelpClick() { }

    @Override
    public void onMainButtonClick() {
        // Only the two OnboardingFragment steps act here. In PAYMENT or STRIPE_TERMS a main-button
        // click is ignored, because those steps move on through onSuccess and onAccept.
        switch (verifiedState) {
            case YOURE_VERIFIED:
                switchFragments(VerifiedState.PAYMENT);
                break;
            case WELCOME:
                // DASHBOARD
                activityHelper
                        .forClass(DashboardActivity.class)
                        .finishCurrent()
                        .start();
                break;
        }
    }

    /**
     * Bank details were saved, so the flow moves to the payment terms.
     */
    @Override
    public void onSuccess() {
        switchFragments(VerifiedState.STRIPE_TERMS);
    }

    /**
     * Accepting the terms leads to the welcome screen, whose main button opens the dashboard.
     */
    @Override
    public void onAccept() {
        switchFragments(VerifiedState.WELCOME);
    }

}
