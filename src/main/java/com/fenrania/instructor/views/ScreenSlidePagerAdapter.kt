/*
 * Pager adapter that creates one OneCategoryProgressFragment per page, handing each the same
 * report and lesson id plus its own page index. It uses the argument keys the fragment reads back.
 * The page count is fixed at construction, and pageChanged runs after every finishUpdate.
 */
package com.fenrania.instructor.views

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.ViewGroup
import com.fenrania.instructor.repository.models.LessonReportItem

class ScreenSlidePagerAdapter(
        fm: FragmentManager,
        private var totalScreenNumber: Int,
        private val lessonId: String,
        private val report: LessonReportItem,
        private val pageChanged: () -> Any
): FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        val fragment = OneCategoryProgressFragment()

        val bundle = Bundle().apply {
            putParcelable("report", report)
            putString("lesson_id", lessonId)
            // The fragment uses this as an index into the details list, so the count must not
            // exceed that list's size.
            putInt("position", position)
        }

        fragment.arguments = bundle
        return fragment
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        pageChanged.invoke()
    }

    override fun getCount() = totalScreenNumber
}
