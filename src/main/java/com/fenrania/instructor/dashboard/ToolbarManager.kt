/*
 * Keeps the action bar's home icon and title matched to the dashboard tab on screen and, for the
 * chat tab, to whether a conversation is open. Each selection method records the new tab or chat
 * state and then calls refreshToolbar, which sets the icon, then the title, then invalidates the
 * options menu. The diary title arrives through onMonthChanged, and the dashboard title through a
 * repository subscription kept in compositeDisposable, which is cleared on ON_DESTROY. With a null
 * action bar every update does nothing, but the state fields still change.
 */
package com.fenrania.instructor.dashboard

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.res.Resources
import android.support.v7.app.ActionBar
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.Repository
import com.fenrania.utils.DateHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.Calendar

class ToolbarManager(private val supportActionBar: ActionBar?,
                     private val resources: Resources,
                     private val repository: Repository,
                     private val nextLessonTime: NextLessonTime) : LifecycleObserver {

    /**
     * Starts as Diary, but the constructor applies nothing, so the bar keeps its icon and title
     * until the first selection or chat call.
     */
    var selectedFragment = DashboardFragments.Diary
    /**
     * Only read while Chat is selected, and chatSelected does not reset it, so returning to the
     * chat tab shows whatever chat state was last set.
     */
    var chatState = ChatFragmenState.List
    var chatName = ""
    /**
     * Stays empty until onMonthChanged first fires, so the Diary tab shows a blank title until
     * then.
     */
    var diaryTitle = ""
    /**
     * Holds every subscription createTitle starts; clear() disposes them but leaves the container
     * usable for later ones.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * A function value rather than a method, so it can be passed wherever a (Calendar) -> Unit
     * callback is expected.
     */
    val onMonthChanged = { date: Calendar ->
        updateDiaryTitle(date)
    }

    fun dashboardPageSelected() {
        selectedFragment = DashboardFragments.Dashboard
        refreshToolbar()
    }

    fun diarySelected() {
        selectedFragment = DashboardFragments.Diary
        refreshToolbar()
    }

    fun learnersSelected() {
        selectedFragment = DashboardFragments.Learners
        refreshToolbar()
    }

    fun chatSelected() {
        selectedFragment = DashboardFragments.Chat
        refreshToolbar()
    }

    fun moreSelected() {
        selectedFragment = DashboardFragments.More
        refreshToolbar()
    }

    fun enteredToChat(name: String) {
        chatState = ChatFragmenState.Chat
        chatName = name
        refreshToolbar()
    }

    /**
     * chatName is left as it was and is shown again only after enteredToChat sets a new one.
     */
    fun leavesFromChat() {
        chatState = ChatFragmenState.List
        refreshToolbar()
    }

    @SuppressLint("RestrictedApi")
    private fun refreshToolbar() {
        // Icon and title are set first so that the menu rebuilt after invalidateOptionsMenu sees
        // the same state.
        setupIcon()
        setupTitle()
        supportActionBar?.invalidateOptionsMenu()        
    }

    private fun setupIcon() {
        supportActionBar?.let { actionBar ->
            actionBar.setHomeAsUpIndicator(
                    when (selectedFragment) {
                        DashboardFragments.Dashboard -> R.drawable.ic_dashboard
                        DashboardFragments.Diary -> R.drawable.ic_calendar
                        DashboardFragments.Learners -> R.drawable.ic_learners
                        DashboardFragments.Chat -> {
                            when (chatState) {
                                ChatFragmenState.List -> R.drawable.ic_chat
                                // Inside an open conversation the home button shows a back arrow
                                // instead of the chat icon.
                                ChatFragmenState.Chat -> R.drawable.ic_arrow_back
                            }
                        }

                        DashboardFragments.More -> R.drawable.ic_user
                    }
            )
        }
    }

    private fun setupTitle() {
        supportActionBar?.let { actionBar ->
            actionBar.title =
                    when (selectedFragment) {
                        DashboardFragments.Dashboard -> {
                            // Assigns the empty placeholder at once, and each refresh while
                            // Dashboard is selected starts one more subscription in
                            // compositeDisposable.
                            createTitle()
                        }
                        DashboardFragments.Diary -> {
                            diaryTitle
                        }
                        DashboardFragments.Learners -> resources.getString(R.string.learners)
                        DashboardFragments.Chat -> {
                            when (chatState) {
                                ChatFragmenState.List -> resources.getString(R.string.chat)
                                ChatFragmenState.Chat -> chatName
                            }
                        }

                        DashboardFragments.More -> {
                            resources.getString(R.string.more)
                        }
                    }
        }
    }

    // The real title is set asynchronously once today's lessons are loaded.
    private fun createTitle(): CharSequence {
        // Only the first two emissions update the title, and only while the dashboard is shown.
        // Later changes to today's lessons leave it as it is.
        repository.getLessonsForDateAsync(DateHelper.getTodayDate()).take(2)
                .filter { selectedFragment == DashboardFragments.Dashboard }.subscribe {
            // Because take(2) runs before the filter, emissions dropped while another tab is shown
            // still count toward the two. For example, three lessons give a title of "3 " followed
            // by the lessons_today string, and one lesson hands that lesson to nextLessonTime.
            when (it.size) {
                0 -> {
                    supportActionBar?.let { actionBar ->
                        actionBar.title = resources.getString(R.string.no_lessons_today)
                    }
                }

                1 -> {
                    supportActionBar?.let { actionBar ->
                        actionBar.title = nextLessonTime.getNextLessonTime(it[0])
                    }
                }

                else -> {
                    supportActionBar?.let { actionBar ->
                        actionBar.title = "${it.size} ${resources.getString(R.string.lessons_today)}"
                    }
                }
            }
        }.addTo(compositeDisposable)

        // This empty string is what setupTitle puts in the bar until the subscription delivers a
        // count.
        return ""
    }

    private fun updateDiaryTitle(date: Calendar) {
        diaryTitle = DateHelper.getMonthAndYear(date)
        // Calls setupTitle whatever tab is selected, so a month change while Dashboard is shown
        // runs createTitle again and adds another subscription.
        setupTitle()
    }

    /**
     * Runs only once this object has been added as an observer to a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyes() {
        compositeDisposable.clear()
    }
}
