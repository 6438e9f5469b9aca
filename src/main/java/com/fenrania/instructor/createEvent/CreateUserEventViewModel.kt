/*
 * Runs a step-by-step lesson-scheduling form in which a learner is picked first, then a date, a
 * duration and a location. The init block loads the instructor's learners from the repository into
 * the spinner adapter and can preselect one by id. Bindable fields hold the chosen values, and the
 * derived visibility getters reveal each section only once the earlier steps' Choiced flags are
 * set. scheduleLesson checks for a date and a location, converts the duration text and passes
 * everything to the abstract createLesson that subclasses supply. Subscriptions are added to
 * compositeDisposable, which is cleared on ON_DESTROY once this object is registered as a
 * lifecycle observer.
 */
package com.fenrania.instructor.createEvent

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.Context
import android.content.res.Resources
import android.databinding.Bindable
import android.view.View
import android.widget.AdapterView

import com.bellevel.toolbox.databinding.bindable
import com.google.android.gms.maps.model.LatLng
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.LifecycleViewModel
import com.fenrania.instructor.lessonReport.ProgressManager
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.RouteLocation
import com.fenrania.instructor.tracking.Toaster
import com.fenrania.instructor.utils.ShowSpinner
import com.fenrania.instructor.utils.TextToDurationConverter
import com.fenrania.instructor.utils.Tracker
import com.fenrania.utils.DateHelper

import io.reactivex.rxkotlin.addTo

import java.util.Date

/**
 * A non-null initialLearnerId selects the matching learner once learners load, and a non-null date
 * is applied through dateSet during construction.
 */
abstract class CreateUserEventViewModel(
    protected val datePickup: DatePickup,
    protected val resources: Resources,
    protected val navigator: Navigator,
    protected val textToDurationConverter: TextToDurationConverter,
    protected val progressManager: ProgressManager,
    protected val toaster: Toaster,
    protected val tracker: Tracker,
    protected val repository: Repository,
    context: Context,
    private val spinnerManagerLearner: ShowSpinner,
    private val spinnerManagerDuration: ShowSpinner,
    private val initialLearnerId: String?,
    date: Date?,
    protected val errorHandler: ExceptionHandler
) : LifecycleViewModel(), LifecycleObserver {

    @get:Bindable
    var lessonGeo: RouteLocation? by bindable(null)

    @get:Bindable
    var lessonDate: Date? by bindable(null)
    /**
     * Only dateSet writes this, so it holds the user's last pick, while lessonDate already holds
     * the current time from the timeText initializer.
     */
    var selectedDate: Date? = null

    @get:Bindable
    var locationChoiced: Boolean by bindable(false)

    @get:Bindable
    var durationChoiced: Boolean by bindable(false)
    /**
     * These flags are plain fields rather than bindables, so changing them refreshes no binding on
     * its own, and the visibility getters pick them up only when a listed bindable changes.
     */
    protected var dateChoiced = false
    protected var learnerChoiced = false
    @get:Bindable
    var duration: String by bindable("")
    /**
     * This is passed to datePickup as the callback for a picked date.
     */
    val setDate = { date: Date -> dateSet(date) }

    @get:Bindable
    var learner: Learner? by bindable(null)

    /**
     * createDateText also sets lessonDate, so lessonDate is non-null from construction onward, and
     * it must be declared above this line to be initialized first.
     */
    @get:Bindable
    var timeText: String by bindable(createDateText(Date()))

    @get:Bindable
    var locationText: String by bindable(resources.getString(R.string.select_location))

    @get:Bindable
    var initialLearnerPosition: Int by bindable(-1)

    protected var learners: List<Learner> = emptyList()

    var learnerAdapter = LearnersSpinnerAdapter(
        context, android.R.layout.simple_spinner_dropdown_item
    )

    init {
        if (date != null) {
            dateSet(date)
        }
        // The user is fetched first because the learner query needs user.id, and errors are only
        // printed, which leaves the learner list empty.
        repository.getUser().toObservable().flatMap { user ->
            repository.getLearnersForInstructor(user.id, false)
        }.subscribe({ learners ->
            this.learners = learners
            this.learnerAdapter.values = learners
            if (initialLearnerId != null) {
                // When a learner matches, the spinner position is recorded and learnerSet runs, so
                // the time section can appear without any tap.
                val fndedLearner = this.learners.find { it.id == initialLearnerId }
                if (fndedLearner != null) {
                    this.initialLearnerPosition = this.learners.indexOf(fndedLearner)
                    this.learnerSet(fndedLearner)
                }
            }
        }, { it.printStackTrace() }).addTo(compositeDisposable)
    }

    val listenerDuration = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // The spinner position indexes R.array.duration, so the spinner entries must follow
            // the same order as that array.
            duration = resources.getStringArray(R.array.duration)[position]
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }

    }

    protected val emptyListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }
    }

    val learnerSelectListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
            // Positions map straight onto learners because the adapter values and this list are
            // assigned together in init.
            learnerSet(learners[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>) {
        }
    }

    /**
     * This starts as the no-op listener, so any selection the spinner reports before
     * chooseLearnerHint swaps in learnerSelectListener is ignored.
     */
    @get:Bindable
    var listenerLearner: AdapterView.OnItemSelectedListener by bindable(emptyListener)

    @Bindable("learner")
    fun getLearnerTextHintVisibility(): Int {
        if (learner == null) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    @Bindable("learner")
    fun getLearnerSpinerVisibility(): Int {
        if (learner != null) {
            return View.VISIBLE
        } else {
            return View.INVISIBLE
        }
    }

    @Bindable("learner")
    fun getTimeSectionVisibility(): Int {
        if (learner != null && learnerChoiced) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    @Bindable("learner", "lessonDate")
    fun getDurationSectionVisibility(): Int {
        if (learner != null && lessonDate != null && dateChoiced && learnerChoiced) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    @Bindable("durationSectionVisibility", "durationChoiced")
    fun getDurationTextVisibility(): Int {
        // Because dateSet also sets durationChoiced, picking a date normally hides this hint.
        if (getDurationSectionVisibility() == View.VISIBLE && dateChoiced && !durationChoiced) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    @Bindable("durationTextVisibility", "learner", "lessonDate")
    fun getDurationSpinnerVisibility(): Int {
        // After a learner and a date are chosen, with durationChoiced already true, this returns
        // VISIBLE. INVISIBLE, unlike GONE, keeps the spinner's space in the layout.
        if (getDurationTextVisibility() == View.GONE && learner != null
            && lessonDate != null && learnerChoiced && dateChoiced
        ) {
            return View.VISIBLE
        } else {
            return View.INVISIBLE
        }
    }

    @Bindable("learner", "lessonDate", "duration", "durationChoiced")
    fun getLocationSectionVisibility(): Int {
        // duration starts as "" and becomes non-empty only through listenerDuration, so the
        // location step needs a spinner selection as well.
        if (learner == null || lessonDate == null || duration.isEmpty() || !dateChoiced ||
            !learnerChoiced || !durationChoiced
        ) {
            return View.GONE
        } else {
            return View.VISIBLE
        }
    }

    @Bindable("learner")
    fun getTimeQuestionText(): String {
        val s = StringBuilder()
        if (learner != null) {
            s.append(resources.getString(R.string.time_question)).append(" ")
            s.append(learner?.firstName).append(" ")
            s.append(resources.getString(R.string.question_mark))
            return s.toString()
        }
        return ""
    }

    @Bindable("learner")
    fun getDurationQuestionText(): String {
        val s = StringBuilder()
        if (learner != null) {
            s.append(resources.getString(R.string.duration_question)).append(" ")
            s.append(learner?.firstName).append(" ")
            s.append(resources.getString(R.string.for_question))
            return s.toString()
        }
        return ""
    }

    @Bindable("learner")
    fun getLocationQuestionText(): String {
        val s = StringBuilder()
        if (learner != null) {
            s.append(resources.getString(R.string.location_question)).append(" ")
            s.append(learner?.firstName).append(" ")
            s.append(resources.getString(R.string.up_from_question))
            return s.toString()
        }
        return ""
    }


    fun learnerSet(learner: Learner) {
        // Picking a different learner resets the location text to the select prompt and clears
        // lessonGeo, while reselecting an equal learner keeps the location.
        if (this.learner != learner) {
            setLocation(null, null)
        }
        this.learner = learner
        learnerChoiced = true
    }

    protected fun dateSet(date: Date) {
        selectedDate = date
        timeText = createDateText(date)
        dateChoiced = true
        // A picked date also marks the duration step as chosen.
        selectDefaultDuration()
    }

    private fun selectDefaultDuration() {
        durationChoiced = true
    }

    fun chooseDate(view: View) {
        // The flag is set before the picker returns a result, and the previous pick is passed so
        // the dialog opens on it.
        dateChoiced = true
        datePickup.showDatePickup(setDate, lessonDate = selectedDate)
    }

    fun chooseDurationHint(view: View) {
        durationChoiced = true
        spinnerManagerDuration.show()
    }

    fun chooseLearnerHint(view: View) {
        listenerLearner = learnerSelectListener
        // The first learner is applied as soon as the hint is tapped, and an empty list leaves
        // learner null.
        if (learners.isNotEmpty()) {
            learnerSet(learners[0])
        }
        spinnerManagerLearner.show()
    }

    fun chooseLocation(view: View) {
        // Does nothing while no learner is set, because the location screen is opened with the
        // learner id.
        learner?.id?.let {
            navigator.showLocationActivityFromCreateLessonActivity(it)
        }
    }

    protected fun createDateText(date: Date): String {
        // Calling this has a side effect: it sets the bindable lessonDate as well as returning the
        // formatted text.
        lessonDate = date
        return DateHelper.getConvertedDateFormat(date)
    }

    fun setLocation(name: String?, point: RouteLocation?) {
        // A null name falls back to the select-location prompt.
        locationText = name ?: resources.getString(R.string.select_location)
        lessonGeo = point
        locationChoiced = true
    }

    fun scheduleLesson(view: View) {
        // With a location and a date, createLesson runs only if a learner id exists, and it is
        // silently skipped otherwise. A missing location or date shows the change-location toast
        // instead.
        val latLng = if (lessonGeo != null)
            LatLng(lessonGeo!!.latitude, lessonGeo!!.longitude)
        else
            null
        if (latLng != null && lessonDate != null) {
            learner?.id?.let { learnerId ->
                createLesson(
                    learnerId, lessonDate!!, textToDurationConverter.convert(duration), latLng
                )
            }
        } else {
            toaster.show(resources.getString(R.string.lesson_change_location))
        }
    }

    /**
     * duration arrives as the Double produced by textToDurationConverter from the chosen duration
     * text.
     */
    abstract fun createLesson(
        learnerId: String, startDate: Date,
        duration: Double, point: LatLng
    )

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        // Clearing disposes the learner-loading subscription and any others added to
        // compositeDisposable.
        compositeDisposable.clear()
    }
}
