/*
 * Slides the sign-in panel up or down. Each call puts a fresh sign-in fragment into the panel and
 * logs a launch event. The panel's visibility changes inside the animation callbacks.
 * isShowingFragment records the requested state as soon as the call is made.
 */
package com.fenrania.instructor.onboarding

import android.content.Context
import android.support.v4.app.FragmentManager
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import com.fenrania.instructor.R
import com.fenrania.instructor.fragments.SignInFragment
import com.fenrania.instructor.utils.Tracker

class SignUpFragmentManager(private val fragmentSignIn: FrameLayout, private val context: Context,
                            private val supportFragmentManager: FragmentManager, private val tracker: Tracker) {

    var isShowingFragment = false

    fun showSignIn(show: Boolean) {
        tracker.logInLaunch()

        isShowingFragment = show

        with(supportFragmentManager.beginTransaction()) {
            // A new fragment replaces the current one on every call, including when the panel is
            // being hidden.
            replace(R.id.fragmentSignIn, SignInFragment())
            commit()
        }

        val anim = AnimationUtils.loadAnimation(context, if (show) R.anim.slide_up else R.anim.slide_down)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                if (!show) {
                    fragmentSignIn.visibility = View.GONE
                }
            }

            override fun onAnimationStart(animation: Animation) {
                fragmentSignIn.visibility = View.VISIBLE
            }
        })

        if (show) {
            // When showing, the panel is laid out but invisible until the animation start makes it
            // visible.
            fragmentSignIn.visibility = View.INVISIBLE
        }

        fragmentSignIn.startAnimation(anim)
    }

}
