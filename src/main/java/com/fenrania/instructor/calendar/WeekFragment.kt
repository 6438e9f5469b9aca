/*
 * Shows lessons in a week calendar view. On view creation the fragment builds a
 * WeekFragmentViewModel from the repository, preferences, three bottom-sheet managers and an
 * optional month-change callback, then ties it to the view lifecycle. The visible day count comes
 * from preferences and is reapplied whenever the calendar pop-up reports a change. On each resume
 * it resubscribes to learner and lesson streams, so any emission from either redraws the week
 * view.
 */
package com.fenrania.instructor.calendar

import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.FragmentWeekBinding
import com.fenrania.instructor.fragments.BaseFragment
import com.fenrania.instructor.utils.BottomMenuManager
import com.fenrania.instructor.utils.ColorProvider
import io.reactivex.rxkotlin.addTo
import java.util.Calendar

class WeekFragment : BaseFragment() {

    lateinit var binding: FragmentWeekBinding
    private var onMonthChanged: ((Calendar) -> Unit)? = null
    /**
     * Lazy, so requireContext() runs only on first menu use, when the fragment is attached.
     */
    private val calendarPopUpManager by lazy {
        CalendarPopUpManager(requireContext(), preferencesHelper) {
            refreshDiary()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWeekBinding.inflate(inflater, container, false)
        // Without this call, onOptionsItemSelected is not invoked for the toolbar items.
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val addLessonBottomMenu = BottomMenuManager(BottomSheetBehavior.from(binding.addLessonBottomMenu?.bottomsheet))
        val notifyLearnersBottomMenu = BottomMenuManager(BottomSheetBehavior.from(binding.notifyLearnersBottomMenu?.bottomsheet))
        val changeStartLessonBottomMenu = BottomMenuManager(BottomSheetBehavior.from(binding.changeStartLessonBottomMenu?.bottomsheet))
        // onMonthChanged is null here if setOnMonthChanged has not been called yet. A later call
        // patches the view model directly.
        val viewModel = WeekFragmentViewModel(
                navigator,
                repository,
                LessonMapper(
                    resources,
                    ColorProvider(requireContext())
                ),
                preferencesHelper,
                addLessonBottomMenu,
                notifyLearnersBottomMenu,
                changeStartLessonBottomMenu,
                onMonthChanged
        )
        // The view model observes the view lifecycle, not the fragment's, so it follows view
        // recreation.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        binding.viewModel = viewModel
        setupWeekView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_calendar_days_item -> {
                calendarPopUpManager.show(requireActivity().findViewById(item.itemId))
                true
            }
            R.id.menu_calendar_today -> {
                goToToday()
                true
            }
            else -> false
        }
    }

    private fun setupWeekView() {
        binding.weekView.numberOfVisibleDays = preferencesHelper.diaryWeekColumns
        binding.weekView.notifyDatasetChanged()
        // Scroll so that the hour before the current one is at the top
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // At 09:40 this scrolls to hour 8. At 00:15 it stays at 0 rather than going to -1.
        binding.weekView.goToHour(if (currentHour > 0) (currentHour - 1).toDouble() else 0.0)
    }

    override fun onResume() {
        super.onResume()
        // Drops the previous resume's subscriptions so repeated resumes don't stack duplicate
        // refresh callbacks.
        compositeDisposable.clear()
        repository.getLearners(false)
                .subscribe {
                    binding.weekView.notifyDatasetChanged()
                }.addTo(compositeDisposable)
        repository.getLessons(false)
                .subscribe {
                    binding.weekView.notifyDatasetChanged()
                }.addTo(compositeDisposable)
    }

    private fun goToToday() {
        binding.weekView.goToToday()
    }

    /**
     * Invoked by the pop-up callback after the column preference changes, which reapplies the day
     * count and the scroll position.
     */
    fun refreshDiary() {
        setupWeekView()
    }

    fun setOnMonthChanged(onMonthChanged: (Calendar) -> Unit) {
        this.onMonthChanged = onMonthChanged
        // binding is lateinit. Before onCreateView the callback is only stored, and onViewCreated
        // passes it to the view model.
        if (::binding.isInitialized) {
            binding.viewModel?.onMonthChanged = onMonthChanged
        }
    }

}
