/*
 * A view model for one learner's detail screen. On construction it loads that learner and the
 * learner's lessons from the repository. It stores an unmanaged copy of the learner in the
 * bindable `learner` and `licence` fields, and derives the past and upcoming lesson counts.
 * Getters tied to the "learner" binding id expose fields of the current learner. Click handlers
 * copy contact details, place calls, open the contact menu or navigate using the learner's id.
 * Every subscription, including the one from updateLearner, goes into one CompositeDisposable that
 * is disposed on ON_DESTROY.
 */
package com.fenrania.instructor.learners.details

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.Resources
import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable
import com.flipboard.bottomsheet.commons.MenuSheetView
import com.fenrania.instructor.R
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.tracking.Toaster
import com.fenrania.instructor.utils.PermissionsManager
import com.fenrania.utils.getOrEmpty
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.realm.Sort
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class LearnerDetailsViewModel(
        private val resources: Resources,
        private val repository: Repository,
        private val clipboardManager: ClipboardManager,
        private val permissionManager: PermissionsManager,
        private val navigator: Navigator,
        private val toaster: Toaster,
        private val contactMenu: MenuSheetView,
        private val error: (Throwable) -> Unit,
        private val finishActivity: () -> Unit,
        learnerId: String
) : ObservableViewModel(), LifecycleObserver {

    val compositeDisposable = CompositeDisposable()
    /**
     * Lesson startDate strings must match this pattern exactly, milliseconds included, because it
     * has no zone field. They are read in the device's default zone, set below. A value that does
     * not match makes parse throw inside the lessons subscriber.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")

    init {
        dateFormat.timeZone = TimeZone.getDefault()
    }

    @get:Bindable
    var previousCount: String by bindable("0")

    @get:Bindable
    var upcomingCount: String by bindable("0")

    @get:Bindable
    var learner: Learner? by bindable(null)

    /**
     * Seeded from the loaded learner but held separately, so an edited value survives until
     * updateLearner sends it in the payload.
     */
    @get:Bindable("learner")
    var licence: String by bindable("")

    init {
        // The learner is copied out of Realm before it is stored, so the bound object is an
        // unmanaged copy.
        repository.getLearner(learnerId)
                .flatMap { repository.copyFromRealm(it).toObservable() }
                .subscribe { learner = it; licence = it.licenseNumber.orEmpty() }
                .addTo(compositeDisposable)

        repository.getLessons("learnerId", learnerId, "startDate", Sort.ASCENDING)
                .subscribe { lessons ->
                    val now = Date()

                    // Both counts are recomputed on each lessons emission. A lesson whose start
                    // equals `now` to the millisecond is neither before nor after it, so it falls
                    // into neither count.
                    previousCount = lessons
                            .filter { dateFormat.parse(it.startDate).before(now) }
                            .size
                            .toString()

                    upcomingCount = lessons
                            .filter { dateFormat.parse(it.startDate).after(now) }
                            .size
                            .toString()
                }
                .addTo(compositeDisposable)
    }

    @Bindable("learner")
    fun getName(): String = learner?.fullName.orEmpty()

    @Bindable("learner")
    fun getPhone(): String = learner?.phone.orEmpty()

    @Bindable("learner")
    fun getEmail(): String = learner?.email.orEmpty()

    /**
     * The "unknown" string is returned both before the learner loads and when its location is
     * null.
     */
    @Bindable("learner")
    fun getLocation(): String? = learner?.location ?: resources.getString(R.string.unknown)

    @Bindable("learner")
    fun getCredits(): String = learner?.lessonCreditsWithFallback.orEmpty()

    /**
     * Stays true while no learner is loaded. The button is hidden only once a loaded learner has
     * passed.
     */
    @Bindable("learner")
    fun getScheduleLessonButtonVisible(): Boolean = learner?.let { !it.hasPassed } ?: true

    @get:Bindable
    var showMenu: View? by bindable(null)

    fun copyPhone(view: View): Boolean {
        clipboardManager.primaryClip = ClipData.newPlainText("telephone", getPhone())
        toaster.show(resources.getString(R.string.phone_copied))
        return true
    }

    fun copyEmail(view: View): Boolean {
        clipboardManager.primaryClip = ClipData.newPlainText("email", getEmail())
        toaster.show(resources.getString(R.string.email_copied))
        return true
    }

    fun call(view: View) {
        if (permissionManager.callPermissionGranted()) {
            // Before the learner loads, the call intent gets an empty number.
            navigator.showCallIntent(learner?.phone ?: "")
        } else {
            permissionManager.requestCallPermission()
        }
    }

    fun contactLearner(view: View) {
        // Clearing to null first means each tap assigns a fresh value, even when contactMenu is
        // already the current one.
        showMenu = null
        showMenu = contactMenu
    }

    fun scheduleLesson(view: View) {
        // Does nothing until a learner with an id has loaded. The same holds for the two
        // navigation handlers below.
        learner?.id?.let { navigator.showCreateLesson(it) }
    }

    fun previousLessonsClicked(view: View) {
        learner?.id?.let { navigator.showPreviousLessons(it) }
    }

    fun upcommingLessonsClicked(view: View) {
        learner?.id?.let { navigator.showUpcommingLessons(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // This also cancels a pending updateLearner request, so finishActivity is not called after
        // destroy.
        compositeDisposable.dispose()
    }

    fun updateLearner() {
        learner?.let {
            // The payload keeps the loaded learner's id, names and confirmation flag, and takes
            // email and phone from the getters. Only licence can differ from the loaded copy.
            val payload = Learner(it.id,
                    firstName = it.firstName.getOrEmpty(),
                    lastName = it.lastName.getOrEmpty(),
                    licenseNumber = licence,
                    email = getEmail(),
                    phone = getPhone(),
                    isSendConfirmation = it.isSendConfirmation)

            val observable = repository.updateLearner(payload)
            // On success the screen closes. Failures go to the injected error callback, and the
            // screen stays open.
            observable.subscribe({ finishActivity() }, { err -> error(err) })
                    .addTo(compositeDisposable)
        }
    }

}
