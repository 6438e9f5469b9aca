/*
 * Builds the bottom-sheet menu for contacting one learner. create() returns the sheet at once,
 * then loads the learner from the repository, stores a copy in learner, and only then inflates the
 * menu, hiding the email or phone item when that field is empty. A tap closes the sheet and is
 * routed by item title to a handler; every handler reads the stored learner and does nothing while
 * it is still null. The load subscription is disposed on ON_DESTROY, which only happens if this
 * object is registered as an observer on a lifecycle.
 */
package com.fenrania.instructor.learners.details

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.view.MenuItem
import com.flipboard.bottomsheet.BottomSheetLayout
import com.flipboard.bottomsheet.commons.MenuSheetView
import com.fenrania.instructor.R
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.utils.PermissionsManager
import com.fenrania.instructor.utils.Tracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class ContactMenuFactory(private val context: Context, private val navigator: Navigator, private val
bottomSheet: BottomSheetLayout, private val permissionManager: PermissionsManager,
                         private val tracker: Tracker, private val learnerId: String,
                         private val repository: Repository, private val finishForChat:
                         (String) -> Unit)
    : LifecycleObserver {

    /**
     * Holds the learner-load subscription from create() so onDestroy can dispose it.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Stays null until the repository emits, and is overwritten by each emission.
     */
    var learner: Learner? = null

    fun create(): MenuSheetView {

        val menuSheetView = MenuSheetView(context, MenuSheetView.MenuType.LIST, context
                .getString(R.string.contact_learner), object : MenuSheetView.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem): Boolean {

                // The sheet is closed before any action runs, for every tapped item, including
                // items that match no branch below.
                if (bottomSheet.isSheetShowing) {

                    bottomSheet.dismissSheet()
                }

                // Routing compares titles with localized resource strings, so the titles in
                // menu_contact must equal these strings exactly. A title that matches none still
                // closes the sheet and is consumed.
                if (item.title == context.getString(R.string.call)) {

                    callSelected()

                } else if (item.title == context.getString(R.string.send_text_message)) {

                    smsSelected()

                } else if (item.title == context.getString(R.string.send_email)) {

                    emailSelected()

                } else if (item.title == context.getString(R.string.chat)) {

                    chatSelected()
                }

                return true
            }
        })

        // Each emitted learner is replaced by the copy produced by copyFromRealm. That copy, not
        // the original, is what gets stored and read by the handlers.
        repository.getLearner(learnerId).flatMap {

            learner -> repository.copyFromRealm(learner).toObservable()

        }.subscribe { learner ->

            this.learner = learner

            // The menu is inflated only here, so the sheet has no items until the learner has
            // loaded.
            menuSheetView.inflateMenu(R.menu.menu_contact)

            if (learner.email.isNullOrEmpty()) {

                // findItem returns null when the inflated menu has no item with this id, hence the
                // check.
                val item = menuSheetView.menu.findItem(R.id.email)

                if (item != null) {

                    item.isVisible = false
                }

                // Refreshes the sheet after the visibility change so the hidden item disappears
                // from the list.
                menuSheetView.updateMenu()
            }

            if (learner.phone.isNullOrEmpty()) {

                val item = menuSheetView.menu.findItem(R.id.phone)

                if (item != null) {

                    item.isVisible = false
                }

                menuSheetView.updateMenu()
            }

        }.addTo(compositeDisposable)

        return menuSheetView
    }

    private fun callSelected() {

        learner?.let {

            learner ->

            tracker.learnerCall(learner.id)

            // The call is tracked before the permission check, so it is logged even when only a
            // permission request follows. The call is not placed again after permission is
            // granted.
            if (permissionManager.callPermissionGranted()) {

                // A null phone is passed on as an empty string.
                navigator.showCallIntent(learner.phone ?: "")

            } else {

                permissionManager.requestCallPermission()
            }
        }
    }

    private fun smsSelected() {

        learner?.let { learner ->

            tracker.learnerText(learner.id)

            navigator.showTextIntent(learner.phone ?: "")
        }
    }

    private fun emailSelected() {

        learner?.let { learner ->

            tracker.learnerEmail(learner.id)

            navigator.showEmailIntent(learner.email ?: "")
        }
    }

    private fun chatSelected() {

        // Chat is delegated to the caller's callback, which receives the learner id.
        learner?.let { learner ->

            finishForChat(learner.id)
        }
    }

    /**
     * Disposes the load subscription when the observed lifecycle is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {

        compositeDisposable.dispose()
    }
}
