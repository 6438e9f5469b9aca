/*
 * Backs a data-bound week calendar of lessons. On resume it subscribes to the repository's lesson
 * and learner streams, keeps each emission and toggles refreshData so the view asks for events
 * again. The month listener answers those requests from the stored lessons. Event clicks, long
 * presses and taps on empty slots look lessons up by id and pass them to the navigator or to one
 * of three bottom-menu view models.
 */
package com.fenrania.instructor.calendar

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.databinding.Bindable
import android.graphics.RectF
import android.util.Log
import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.utils.BottomMenuManager
import com.fenrania.utils.DateHelper
import com.fenrania.weekview.MonthLoader
import com.fenrania.weekview.WeekView
import com.fenrania.weekview.WeekViewDisplayable
import com.fenrania.weekview.WeekViewEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Calendar

class WeekFragmentViewModel(
    navigator: Navigator,
    private val repository: Repository,
    private val lessonMapper: LessonMapper,
    preferencesHelper: PreferencesHelper,
    addLessonMenuManager: BottomMenuManager,
    notifyLearnersMenuManager: BottomMenuManager,
    changeStartMenuManager: BottomMenuManager,
    var onMonthChanged: ((month: Calendar) -> Unit)?
) : ObservableViewModel(), LifecycleObserver {
    // Flipped whenever lessons or learners arrive so the bound week view reloads its events.
    @get:Bindable
    var refreshData by bindable(false)

    /**
     * Both lists start empty and are replaced on each emission, so listeners see nothing until the
     * first emission arrives.
     */
    private var lessons: List<Lesson> = listOf()
    private var learners: List<Learner> = listOf()
    private val compositeDisposable = CompositeDisposable()

    @get:Bindable
    val addLessonViewModel = AddLessonBottomViewModel(navigator, addLessonMenuManager)
    @get:Bindable
    val notifyLearnersBottomViewModel = NotifyLearnersBottomViewModel(navigator, notifyLearnersMenuManager)
    @get:Bindable
    val changeStartLessonBottomViewModel = ChangeStartLessonBottomViewModel(navigator, changeStartMenuManager)

    @get:Bindable
    val eventClickedListener = object : WeekView.EventClickListener {
        override fun onEventClick(event: WeekViewEvent?, eventRect: RectF?) {
            // A lesson with a matching id is needed; if none matches, the click does nothing.
            lessons.firstOrNull { it.id == event?.id }?.let {
                if (it.isTest()) {
                    navigator.showDrivingTestActivity(event!!.id)
                } else {
                    navigator.showLessonActivity(event!!.id)
                }
            }
        }
    }

    @get:Bindable
    val addEventClickedListener = object : WeekView.AddEventClickListener {
        override fun onAddEventClicked(startTime: Calendar, endTime: Calendar?) {
            Log.d("WeekView", "add event $startTime, $endTime")
            addLessonViewModel.showMenu(startTime.time)
        }
    }

    @get:Bindable
    val onMonthChangedListener = object : MonthLoader.MonthChangeListener {
        override fun onMonthChange(newYear: Int, newMonth: Int): List<WeekViewDisplayable> {
            // Skips the date parsing when no lessons are loaded.
            if (lessons.isEmpty()) {
                return emptyList()
            }
            return lessons.filter {
                val start = DateHelper.getStringAsCalendar(it.startDate)
                // Calendar.MONTH is zero-based while newMonth is compared as one-based; for
                // example, a March lesson gives MONTH 2, and 2 + 1 matches newMonth 3.
                start.get(Calendar.YEAR) == newYear && start.get(Calendar.MONTH) + 1 == newMonth
            }
                .filter { preferencesHelper.diaryShowCanceled || !it.isCancel() }
                .map {
                    // The mapper also receives the full learner and lesson lists, not just this
                    // lesson.
                    lessonMapper.toWeekViewEvent(it, learners, lessons)
                }
                .toList()
        }
    }

    @get:Bindable
    val onScrollListener = object : WeekView.ScrollListener {
        override fun onFirstVisibleDayChanged(newFirstVisibleDay: Calendar, oldFirstVisibleDay: Calendar?) {
            // A null old day is treated as a month change, so the callback fires on the first
            // report and then each time the first visible day moves into a different month. Only
            // the month field is compared.
            if (oldFirstVisibleDay == null || newFirstVisibleDay.get(Calendar.MONTH) != oldFirstVisibleDay.get(Calendar.MONTH)) {
                onMonthChanged?.invoke(newFirstVisibleDay)
            }
        }
    }

    @get:Bindable
    val onEventLongPressListener = object : WeekView.EventLongPressListener {
        override fun onEventLongPress(event: WeekViewEvent?, eventRect: RectF?) {
            lessons.firstOrNull { it.id == event?.id }?.let {
                // Canceled lessons open the notify menu; incomplete lessons without a test day
                // open the change-start menu; any other lesson is ignored.
                if (it.isCancel()) {
                    notifyLearnersBottomViewModel.showMenu(it)
                } else if (it.isIncomplete() && it.testDay == null) {
                    changeStartLessonBottomViewModel.showMenu(it)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Clearing first stops repeated resumes from stacking duplicate subscriptions.
        compositeDisposable.clear()
        repository.getLessons()
            .subscribe {
                lessons = it
                // Toggling instead of setting true makes every emission a real value change, so
                // bindings are notified each time.
                refreshData = !refreshData
            }.addTo(compositeDisposable)
        repository.getLearners()
            .flatMap { repository.copyFromRealm(it) }
            .subscribe {
                learners = it
                refreshData = !refreshData
            }.addTo(compositeDisposable)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Updates stop while the screen is stopped; onResume subscribes again.
        compositeDisposable.clear()
    }

}
