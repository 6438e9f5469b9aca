/*
 * Keeps the previous, next and confirm button flags of a paged category view in step with the
 * pager's current page. pageChanged reads the pager's item, copies it into the bindable page index
 * and recomputes the flags; previous and next clicks only shift that index by one. Confirm wraps
 * marking the lesson complete between showing and hiding progress.
 */
package com.fenrania.instructor.tracking

import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.fenrania.instructor.databinding.FragmentCategoryProgressBinding
import com.fenrania.instructor.lessonReport.ProgressManager
import com.fenrania.instructor.views.MarkLesson

class CategoryViewModel(private var totalScreenNumber: Int?,
                        var binding: FragmentCategoryProgressBinding,
                        private val markLesson: MarkLesson,
                        private val progressManager: ProgressManager) : ObservableViewModel() {

    val pageChanged: () -> Unit
    @get:Bindable var currentPageInViewPager by bindable(0)
    @get:Bindable var previousButtonVisibility by bindable(false)
    @get:Bindable var nextButtonVisibility by bindable(false)
    @get:Bindable var confirmButtonVisibility by bindable(false)
    /**
     * Latches true once the last page is shown and is never cleared, so confirm stays visible
     * after paging back.
     */
    private var lastScreenWasSeen = false

    init {
        pageChanged = ::onPageChanged
        binding.tlDots.setupWithViewPager(binding.vpCategoryProgress)
        confirmButtonVisibility = totalScreenNumber == 0
    }

    private fun onPageChanged() {
        val currentScreenNumber = binding.vpCategoryProgress.currentItem
        // A swipe moves the pager itself: previous/next count on from the page it shows.
        currentPageInViewPager = currentScreenNumber
        updateVariable(currentScreenNumber)
    }

    private fun updateVariable(currentScreenNumber: Int) {
        previousButtonVisibility = currentScreenNumber > 0
        // With 3 screens the last index is 2: page 1 shows next, page 2 hides it; a null total
        // compares against 0, so next never shows.
        nextButtonVisibility = currentScreenNumber < totalScreenNumber?.minus(1) ?: 0

        // With a null total, page 0 counts as the last screen.
        if (!lastScreenWasSeen && currentScreenNumber == totalScreenNumber?.minus(1) ?: 0) {
            lastScreenWasSeen = true
        }

        // Confirming is allowed once the last screen has been reached, or when there are no screens at all
        confirmButtonVisibility = lastScreenWasSeen || totalScreenNumber == 0
    }

    fun onPreviousButtonClick(view: View) {
        currentPageInViewPager -= 1
    }

    fun onNextButtonClick(view: View) {
        currentPageInViewPager += 1
    }

    fun onConfirmButtonClick(view: View) {
        progressManager.showProgress()
        markLesson.markLessonAsComplete()
        progressManager.hideProgress()
    }

}
