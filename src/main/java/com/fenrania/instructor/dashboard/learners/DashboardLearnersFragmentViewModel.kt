/*
 * Backs the learners card's bindings, and at construction subscribes to learner requests to show
 * their count, ignoring errors. blockedOnServer holds the last value the server confirmed. When
 * the switch sets fullyBlocked to something else, the toggle is sent and the server's answer is
 * written back through fullyBlockedFromServer. All subscriptions end in onDisposed.
 */
package com.fenrania.instructor.dashboard.learners

import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.delegates.observable.doOnNext
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class DashboardLearnersFragmentViewModel(
        private val repository: Repository,
        private val navigator: Navigator,
        private val selectChat: () -> Unit
) : ObservableViewModel() {

    private val compositeDisposable = CompositeDisposable()
    private var blockedOnServer = false

    /**
     * Two-way with the switch: a change by the user is sent to the server, which answers with the
     * coverage it now has.
     */
    @get:Bindable
    var fullyBlocked: Boolean by bindable(false).doOnNext({
        // A write equal to blockedOnServer is taken as coming from the server and sends nothing;
        // with blockedOnServer false, the user turning the switch on sends the toggle.
        if (it != blockedOnServer) switchAcceptingNewLearners()
    })

    @get:Bindable
    var newLearnersSwitchEnabled: Boolean by bindable(true)

    @get:Bindable
    var newLearnersCount: String by bindable("")

    @get:Bindable
    var newLearnersVisible: Boolean by bindable(false)

    @get:Bindable
    var unreadMessagesCount: String by bindable("").doOnNext({
        // An empty count or "0" hides the badge.
        unreadMessagesVisibleVisible = it.isNotEmpty() && it != "0"
    })

    @get:Bindable
    var unreadMessagesVisibleVisible: Boolean by bindable(false)

    init {
        repository.getLearnerRequests().subscribe({ requests ->
            newLearnersCount = "${requests.size}"
            newLearnersVisible = requests.isNotEmpty()
        }, {}).addTo(compositeDisposable)
    }

    fun fullyBlockedFromServer(blocked: Boolean) {
        // Set first, so the write below equals it and does not send another toggle.
        blockedOnServer = blocked
        fullyBlocked = blocked
    }

    private fun switchAcceptingNewLearners() {
        newLearnersSwitchEnabled = false
        repository.switchAcceptingNewLearners().subscribe({
            newLearnersSwitchEnabled = true
            fullyBlockedFromServer(!it.coverageEnabled)
        }, {
            newLearnersSwitchEnabled = true
            // On failure the switch goes back to the last confirmed value.
            fullyBlockedFromServer(blockedOnServer)
        }).addTo(compositeDisposable)
    }

    fun chatClicked(view: View) = selectChat()

    fun newLearnersClicked(view: View) {
        if (repository.isFenraniaInstructor()) navigator.showNewLearnersActivity() else navigator.showNonFenraniaPopoverActivity()
    }

    override fun onDisposed() {
        super.onDisposed()
        compositeDisposable.dispose()
    }
}
