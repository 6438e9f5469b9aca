/*
 * Drives a bottom menu of quick messages to a learner. Construction looks up the learner by
 * learnerId and stores its id in userId. Each preset click sends a localized string through
 * repository.userMessage, toasts any message the response carries, and hides the menu.
 * Subscriptions are added to the base class's compositeDisposable. The custom option sends nothing
 * and passes learnerId to finishForChat.
 */
package com.fenrania.instructor.lessonReport

import android.content.res.Resources
import android.view.View
import com.fenrania.instructor.R
import com.fenrania.instructor.base.BaseBottomMenuViewModel
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.tracking.Toaster
import com.fenrania.instructor.utils.BottomMenuManager
import io.reactivex.rxkotlin.addTo

class QuickChatContactBottomMenuViewModel(
    bottomMenuManager: BottomMenuManager,
    private val repository: Repository,
    private val finishForChat: (String) -> Unit,
    private val learnerId: String,
    private val resources: Resources,
    private val toaster: Toaster
) : BaseBottomMenuViewModel<Unit>(bottomMenuManager) {

    /**
     * Set only once getLearner emits; the message clicks read it, so they do nothing before then.
     */
    private lateinit var userId: String

    init {
        // The lookup starts at construction, so a click that arrives before it emits returns early
        // and does not hide the menu either.
        repository.getLearner(learnerId)
            .subscribe {
                userId = it.learnerId
            }.addTo(compositeDisposable)
    }

    fun fiveMinClick(view: View) {
        if (!::userId.isInitialized) return
        repository.userMessage(userId, resources.getString(R.string.message_five_min_late)).subscribe {
            // Only a non-null message from the response is shown; a null one produces no toast.
            it.message?.let {
                toaster.show(it)
            }
        }.addTo(compositeDisposable)
        // hide() runs straight after subscribing and does not wait for the send result.
        hide()
    }

    fun fifteenMinClick(view: View) {
        if (!::userId.isInitialized) return
        repository.userMessage(userId, resources.getString(R.string.message_fifteen_min_late)).subscribe {
            it.message?.let {
                toaster.show(it)
            }
        }.addTo(compositeDisposable)
        hide()
    }

    fun iAmClick(view: View) {
        if (!::userId.isInitialized) return
        repository.userMessage(userId, resources.getString(R.string.message_i_am)).subscribe {
            it.message?.let {
                toaster.show(it)
            }
        }.addTo(compositeDisposable)
        hide()
    }

    fun customClick(view: View) {
        // Uses the constructor's learnerId rather than userId, so this option works even before
        // getLearner has emitted.
        hide()
        finishForChat(learnerId)
    }
}
