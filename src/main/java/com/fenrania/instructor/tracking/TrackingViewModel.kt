/*
 * Runs a lesson-tracking screen. It keeps a stopwatch whose elapsed time is pushed into a bindable
 * label once per second, and it starts location tracking after checking the location permission,
 * Google Play services and the device location setting. It also switches button colours, texts and
 * visibility between the running and stopped states. Category taps from the grid view model reach
 * markCategoryProgress through itemClick, and their subscriptions are held in compositeDisposable.
 * Timer ticks live in a separate timerDisposable, so a pause cancels them without touching
 * category work. If permission is missing, start() asks for it, and requestPermissionsResult calls
 * start() again once it is granted.
 */
package com.fenrania.instructor.tracking

import android.content.ContentResolver
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.databinding.Bindable
import android.os.Build
import android.provider.Settings
import android.view.View

import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.utils.AndroidPermissionsManager
import com.fenrania.instructor.utils.ColorProvider
import com.fenrania.instructor.utils.GooglePlayServices
import com.fenrania.instructor.utils.PermissionsManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class TrackingViewModel(
        lessonReportItem: LessonReportItem?,
        private val dialogManager: TrackingLessonDialogManager,
        private val contentResolver: ContentResolver,
        private var tracking: Tracking,
        private val markCategoryProgress: MarkCategoryProgress,
        private val permissionsManager: PermissionsManager,
        private val colorProvider: ColorProvider,
        private val googlePlayServices: GooglePlayServices,
        private val exceptionHandler: ExceptionHandler,
        private val resources : Resources
) : ObservableViewModel() {

    /**
     * Guards tracking.startTracking() so that repeated start() calls do not start it twice; stop()
     * resets it.
     */
    private var trackingStarted = false
    private var timer = Stopwatch()

    @get:Bindable
    var lessonDuration by bindable("00:00:00")

    /**
     * Starts as true, so the first onStartClick call takes the stop branch. The tick subscriber
     * also reads this flag and skips label updates while it is false.
     */
    @get:Bindable
    var stopwatchIsRunning by bindable(true)

    @get:Bindable
    var floatingButtonBackground by bindable(ColorStateList.valueOf(colorProvider.getColor(R.color.colorPrimaryDark)))

    @get:Bindable
    var finishButtonVisible by bindable(false)


    /**
     * The two functions below declare this as their dependency, so setting it refreshes both bound
     * values. For example, true gives the stop text and finish_button, and false gives the resume
     * text and grey_button.
     */
    @get:Bindable
    var inProgress by bindable(true)

    @Bindable("inProgress")
    fun getStopResumeText() = resources.getString(if (inProgress) R.string.stop else R.string.resume)

    @Bindable("inProgress")
    fun getTrackingButtonDrawable() = if (inProgress) R.drawable.finish_button else R.drawable.grey_button


    private val REFRESH_RATE = 1000L

    private val compositeDisposable = CompositeDisposable()

    private val timerDisposable = CompositeDisposable()

    /**
     * Handed to the grid view model in init; it forwards the category resource id, the new
     * selection state and the result callback to markCategory.
     */
    private val itemClick: (Int, Boolean, (Boolean) -> Unit) -> Unit = { categoryNameResource, selected, callback ->
        markCategory(categoryNameResource, selected, callback)
    }

    @get:Bindable
    var lessonGridViewModel: LessonReportGridViewModel

    /**
     * Initializers run in declaration order, so itemClick is already set when it is passed here.
     */
    init {
        lessonGridViewModel = LessonReportGridViewModel(lessonReportItem, itemClick)
    }

    private fun markCategory(categoryNameResource: Int, selected: Boolean, callback: (Boolean) -> Unit) {
        // Keeping the returned disposable here lets onDisposed cancel a request that is still
        // running when the screen goes away.
        compositeDisposable.add(markCategoryProgress.markCategoryAsSelectedOrUnselected(categoryNameResource, selected, callback))
    }

    fun start() {
        // Without permission nothing else runs: the stopwatch stays paused until the permission
        // result calls start() again.
        if (permissionsManager.locationPermissionGranted()) {
            // This may return early when Play services are missing or location is off, yet the
            // stopwatch below still resumes.
            attemptToStartTracking()
            timer.resume()
            stopwatchIsRunning = true
            floatingButtonBackground = ColorStateList.valueOf(colorProvider.getColor(R.color.colorPrimaryDark))
            // Emits at once and then every REFRESH_RATE ms (1000), so the duration label updates
            // immediately rather than after the first second. The subscription lives in
            // timerDisposable, so stop() disposes it and each start() subscribes afresh.
            timerDisposable.add(Observable.interval(0, REFRESH_RATE, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (stopwatchIsRunning) {
                            lessonDuration = timer.toString()
                        }
                    })
        } else {
            permissionsManager.askForLocationPermission()
        }
    }

    private fun stop() {
        timerDisposable.clear()
        stopwatchIsRunning = false
        floatingButtonBackground = ColorStateList.valueOf(colorProvider.getColor(R.color.paymentButtonGrey))
        timer.pause()
        timerDisposable.clear()
        tracking.pause()
        // The socket is closed, so the next start() opens it again.
        trackingStarted = false
        inProgress = false
    }

    /**
     * Play services are checked before the location setting, and each failure shows its own
     * dialog. Both failures leave trackingStarted false, so a later start() tries again.
     */
    private fun attemptToStartTracking() {
        if (!isGooglePlayServicesAvailable()) {
            return
        }
        if (!isLocationEnabled()) {
            dialogManager.showGpsDisabledAlert()
            return
        }
        if (!trackingStarted) {
            tracking.startTracking()
            trackingStarted = true
        }
    }

    /**
     * Any request code other than LOCATION_PERMISSION_RESULT is ignored.
     */
    fun requestPermissionsResult(requestCode: Int, grantResults: IntArray) {
            when (requestCode) {
                AndroidPermissionsManager.LOCATION_PERMISSION_RESULT -> {
                    // The location request must return exactly two results, both granted. Anything else,
                    // including an empty array from an interrupted request, shows the settings
                    // alert instead.
                    if (grantResults.size == 2
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        start()
                    } else {
                        dialogManager.showSettingsAlert()
                    }
                }
        }
    }

    fun onStartClick(view: View) {
        // Toggles the screen. While running, a click pauses and shows the finish button. After a
        // pause, a click hides the finish button and resumes.
        if (!stopwatchIsRunning) {
            finishButtonVisible = false
            start()
            inProgress = true
        } else {
            stop()
            finishButtonVisible = true
            inProgress = false
        }
    }

    /**
     * Any result other than SUCCESS returns false. The resolution dialog is shown only for errors
     * the user can resolve; other errors fail without a dialog.
     */
    private fun isGooglePlayServicesAvailable(): Boolean {
        val googleApi = GoogleApiAvailability.getInstance()
        val result = googlePlayServices.servicesAvailable()
        if(result != ConnectionResult.SUCCESS){
            if (googleApi.isUserResolvableError(result)) {
                dialogManager.showDialogGoogleApi(googleApi, result)
            }
            return false
        }
        return true
    }

    private fun isLocationEnabled(): Boolean {
        // On API 19 and above, any location mode other than off counts as enabled, and a missing
        // setting is logged and treated as disabled. Older devices count any non-empty list of
        // allowed providers as enabled.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                return Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE) !=
                        Settings.Secure.LOCATION_MODE_OFF
            } catch (exception: Settings.SettingNotFoundException) {
                exceptionHandler.logException(exception)
                return false
            }

        } else {
            val locationProviders = Settings.Secure.getString(contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
            return locationProviders.isNotEmpty()
        }
    }

    /**
     * Both groups are disposed rather than cleared, so any subscription added after this point is
     * disposed at once.
     */
    override fun onDisposed() {
        super.onDisposed()
        timerDisposable.dispose()
        compositeDisposable.dispose()
    }
}
