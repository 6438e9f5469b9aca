/*
 * Shows a lesson's outstanding report details as swipeable pages and, once the lesson is marked
 * complete, opens the next-lesson screen for the learner and closes the host activity. onStart
 * loads the report item, builds a CategoryViewModel around a MarkLesson and a ProgressManager, and
 * fills the pager. MarkLesson calls back through finish when it is done.
 */
package com.fenrania.instructor.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenrania.instructor.activities.NextLessonActivity_
import com.fenrania.instructor.databinding.FragmentCategoryProgressBinding
import com.fenrania.instructor.fragments.BaseFragment
import com.fenrania.instructor.lessonReport.ProgressManager
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.repository.models.OutstandingDetails
import com.fenrania.instructor.tracking.CategoryViewModel
import com.fenrania.instructor.tracking.OutstandingDetailsCreator

import io.reactivex.rxkotlin.addTo

class CategoryProgressFragment : BaseFragment() {
    private lateinit var lessonId: String
    private lateinit var report: LessonReportItem
    private lateinit var binding: FragmentCategoryProgressBinding
    private lateinit var lessonReportItemId: String

    /**
     * Handed to MarkLesson as its completion callback. It reads lessonReportItemId, which is only
     * set once the onStart subscription has emitted, so calling it earlier throws for an
     * uninitialized lateinit property.
     */
    val finish: () -> Unit = { onFinishActivity() }

    private fun onFinishActivity() {
        // Any emission leads to the next-lesson step, and the emitted report itself is not read.
        // An error calls networkError instead, and nothing is started or finished.
        repository.getLessonReport(lessonId, lessonReportItemId).subscribe(
                {
                    // The lesson is complete: next, schedule the learner's next lesson (or skip).
                    repository.getLesson(lessonId).take(1).subscribe { lesson ->
                        activity?.let { NextLessonActivity_.intent(it).learnerId(lesson.learnerId).start() }
                        // The result is set before finish so the calling activity receives
                        // RESULT_OK.
                        activity?.setResult(Activity.RESULT_OK, Intent())
                        activity?.finish()
                    }.addTo(compositeDisposable)
                },
                { networkError() }
        ).addTo(compositeDisposable)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        arguments?.let {
            lessonId = it.getString("lesson_id")
            report = it.getParcelable("report")
        }
        binding = FragmentCategoryProgressBinding.inflate(inflater, container, false)
        // An empty listener still makes the root clickable, so taps land here rather than on views
        // behind the fragment.
        binding.rootLayout.setOnClickListener { }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Only the first emitted item is used, and copyFromRealm gives a detached copy before its
        // fields are read.
        repository.getLessonReportItem(lessonId)
                .take(1).flatMap { repository.copyFromRealm(it).toObservable() }
                .subscribe { lessonReportItem ->
                    lessonReportItemId = lessonReportItem.id
                    val outstandingDetailsCreator = OutstandingDetailsCreator(resources)
                    val outstandingDetails = lessonReportItem?.let { outstandingDetailsCreator.createOutstandingDetails(it) }
                    val iterations = outstandingDetails?.details?.size
                    val markLesson = MarkLesson(repository, lessonId, finish, tracker, lessonReportItem?.id, compositeDisposable, exceptionHandler)
                    val progressManager = ProgressManager(progressDialog, resources)
                    val categoryViewModel = CategoryViewModel(iterations, binding, markLesson, progressManager)
                    binding.categoryViewModel = categoryViewModel
                    createAdapterIfDetailsAvailable(outstandingDetails, categoryViewModel)
                }.addTo(compositeDisposable)


    }

    private fun createAdapterIfDetailsAvailable(outstandingDetails: OutstandingDetails?, categoryViewModel: CategoryViewModel) {
        val details = outstandingDetails?.details
        val size = details?.size ?: 0
        // With no details the pager gets no adapter and stays empty. Otherwise there is one page
        // per detail, so three details give three pages, each reporting swipes through
        // pageChanged.
        if (size > 0) {
            val adapter = if (outstandingDetails != null && details != null)
                ScreenSlidePagerAdapter(childFragmentManager, details.size, lessonId, report, categoryViewModel.pageChanged) else null
            binding.vpCategoryProgress.adapter = adapter
        }
    }
}
