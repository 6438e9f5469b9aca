/*
 * Infers the soft keyboard's state on every global layout pass. It subtracts the status bar
 * height, the navigation bar height and the visible window frame from the root view height. A
 * positive remainder is treated as the keyboard being shown: the scroll view jumps to the bottom,
 * the feedback field takes focus and the send button is forced visible. Otherwise the button
 * visibility is recomputed by the metadata view model and focus moves to the lesson content. The
 * class never attaches keyboardLayoutListener itself; the caller has to register it.
 */
package com.fenrania.instructor.lessonReport

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window

import com.fenrania.instructor.databinding.ActivityLessonBinding

class KeyboardListener(resources: Resources, private var binding: ActivityLessonBinding, window: Window) {


    val keyboardLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {

            // The bar heights come from the platform's dimen resources; if a name does not
            // resolve, the id is 0 and that bar counts as 0 px.
            var resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            var navigationBarHeight = 0

            if (resourceId > 0) {
                navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            }

            resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            var statusBarHeight = 0

            if (resourceId > 0) {
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }

            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)

            // Whatever height is not covered by the bars and the visible frame is taken by the keyboard
            val screenHeight = binding.rootlayout.rootView.height
            // Example: a root of 1920, status 72, navigation 144 and a visible frame of 1704 gives
            // 0, which means hidden; a frame of 900 gives 804, which means shown.
            val heightDifference = screenHeight - (statusBarHeight + navigationBarHeight + r.height())
            if (heightDifference <= 0) {
                onHideKeyboard()
            } else {
                onShowKeyboard(heightDifference)
            }
        }
    }

    private fun onShowKeyboard(keyboardHeight: Int) {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
        binding.lessonReportFeedback?.editText?.requestFocus()
        binding.viewModel?.metadataViewModel?.sendButtonVisibility = View.VISIBLE
    }

    /**
     * Focus moves to the content so the feedback field no longer holds it after the keyboard
     * closes.
     */
    private fun onHideKeyboard() {
        binding.viewModel?.metadataViewModel?.updateButtonVisibility()
        binding.contentLesson.requestFocus()
    }
}
