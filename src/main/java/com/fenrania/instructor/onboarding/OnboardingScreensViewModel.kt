/*
 * Runs the onboarding pager screen. It tracks the selected page and shows a continue button on
 * every page but the last. The create-profile and sign-in buttons appear only on the last page.
 * Clicks are passed on to the pager, the navigator and the sign-in panel.
 */
package com.fenrania.instructor.onboarding

import android.databinding.Bindable
import android.support.v4.view.ViewPager
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.navigator.Navigator

class OnboardingScreensViewModel(pagerAdapter: OnboardingPagerAdapter, private val viewPager: ViewPager,
                                 private val signUpFragmentManager: SignUpFragmentManager, private val navigator: Navigator) : ObservableViewModel() {

    /**
     * This is read from the pager once, at construction, and after that changes only through the
     * page listener.
     */
    @get:Bindable var currentItem: Int by bindable(viewPager.currentItem)
    @get:Bindable var continueButtonVisible: Boolean by bindable(true)
    @get:Bindable var lastScreenButtonsVisible: Boolean by bindable(false)

    @get:Bindable
    var listener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            currentItem = position
            // With four pages, positions 0 to 2 keep continue visible, and position 3 switches to
            // the last-screen buttons.
            continueButtonVisible = currentItem != pagerAdapter.count - 1
            lastScreenButtonsVisible = !continueButtonVisible
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    fun onContinueClick(view: View) {
        viewPager.currentItem = viewPager.currentItem + 1
    }

    fun onCreateProfileClick(view: View) {
        navigator.openCreateProfileActivity()
    }

    fun onSignInClick(view: View) {
        signUpFragmentManager.showSignIn(true)
    }
}
