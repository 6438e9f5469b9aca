/*
 * Tests data-binding runtime behaviour under Robolectric. It checks that the generated binding for
 * the dashboard page defers its bindings to the next main-looper frame and holds them while its
 * lifecycle owner is stopped. It checks that TrackingItemViewModel notifies each bindable property
 * once per change, in a fixed order. It also checks that a two-way field on the invite-learner
 * dialog writes typed text back into the view model and clears its error. nextFrame idles the main
 * looper and marks the point where pending bindings would run.
 */
package com.fenrania.instructor.databinding

import android.databinding.DataBindingUtil
import android.databinding.Observable
import android.os.Looper
import android.support.v4.app.FragmentActivity
import android.view.View
import com.bellevel.toolbox.databinding.BR
import com.fenrania.instructor.R
import com.fenrania.instructor.learners.inviteLearner.NewLearnerDialogActivity
import com.fenrania.instructor.tracking.TrackingItemViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingRuntimeTest {

    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aBoundLayoutRebindsOnTheNextFrameAndWaitsWhileItsOwnerIsStopped() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        val binding = FragmentDashboardPageBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)

        // swipeContainer is the layout's root view, so the root and the field are the same object.
        assertSame(binding.root, binding.swipeContainer)
        assertEquals(R.id.dashboard_page_questions, binding.dashboardPageQuestions.id)
        // Inflating schedules a binding pass rather than running it, so bindings stay pending
        // until the looper is idled.
        assertTrue("bound inside the constructor", binding.hasPendingBindings())
        nextFrame()
        assertFalse(binding.hasPendingBindings())

        // With the activity as lifecycle owner, bindings invalidated while it is stopped must wait
        // for it to start again, even across an idle looper.
        binding.setLifecycleOwner(activity)
        controller.pause().stop()
        binding.invalidateAll()
        nextFrame()
        assertTrue("rebound while stopped", binding.hasPendingBindings())
        controller.start()
        nextFrame()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun aBindablePropertyNotifiesOncePerChange() {
        val answers = mutableListOf<(Boolean) -> Unit>()
        // The last constructor argument receives an answer function for each question. The test
        // collects these functions so it can call one later.
        val item = TrackingItemViewModel(0, 0, 0, { _, _, answer -> answers.add(answer) }, 0, false)
        val changed = mutableListOf<Int>()
        item.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                changed.add(propertyId)
            }
        })

        val view = View(RuntimeEnvironment.getApplication())
        item.onCategoryClick(view)
        // The second click on the already-disabled category changes nothing, so alpha and enabled
        // are each reported only once, in that order.
        item.onCategoryClick(view)
        assertEquals(listOf(BR.alpha, BR.enabled), changed)
        assertFalse(item.enabled)

        changed.clear()
        // Answering true reports three properties in a fixed order: the checked image's
        // visibility, then alpha, then enabled.
        answers.first()(true)
        assertEquals(listOf(BR.categoryCheckedImageVisible, BR.alpha, BR.enabled), changed)
    }

    @Test
    fun aTwoWayFieldWritesBackAndItsDoOnNextRuns() {
        val activity = Robolectric.buildActivity(NewLearnerDialogActivity::class.java).setup().get()
        // DataBindingUtil.bind returns the binding already attached to the activity's root layout,
        // so viewModel is the one the screen itself uses.
        val binding = DataBindingUtil.bind<ActivityInviteNewLearnerBinding>(activity.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })!!
        val viewModel = binding.viewModel!!
        // Sets an error first, so the test can check below that typing a name clears it in both
        // the view model and the text field's layout.
        viewModel.firstNameError = "Enter a name"
        nextFrame()

        binding.firstName.setText("Sam")
        nextFrame()
        // The text typed into the view should reach the view model through the two-way binding
        // once a frame passes.
        assertEquals("Sam", viewModel.firstName)
        assertEquals("", viewModel.firstNameError)
        assertEquals("", binding.firstNameLayout.error?.toString() ?: "")
    }
}
