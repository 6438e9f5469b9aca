/*
 * Shows one incoming learner request and lets the instructor accept or decline it. onCreate reads
 * the request and learner ids from the launching intent. It loads the request once from the
 * repository, marks it read and, when it has availability slots, fills the availability list; the
 * learner's name becomes the toolbar title. Accept and decline are passed to the view model and
 * dialog manager as callbacks. Accepting calls the repository and then opens the learner's
 * details, while declining launches a separate screen whose OK result closes this one. Every
 * subscription goes into compositeDisposable.
 */
package com.fenrania.instructor.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.adapters.AvailabilityRecyclerViewAdapter
import com.fenrania.instructor.databinding.ActivityNewLearnerRequestBinding
import com.fenrania.instructor.newLearners.DialogManager
import com.fenrania.instructor.newLearners.NewLearnerRequestViewModel
import com.fenrania.instructor.repository.models.Availability
import com.fenrania.instructor.repository.models.LearnerRequest
import com.fenrania.instructor.tracking.Toaster
import com.segment.analytics.Analytics
import io.reactivex.rxkotlin.addTo

/**
 * Request code used both to start the decline screen and to pick out its result in
 * onActivityResult.
 */
const val DECLINE_REQUEST = 2039

class NewLearnerRequestActivity: BaseActivity() {

    private lateinit var learnerRequestId: String
    private lateinit var learnerId: String
    private var verified: Boolean = false
    private lateinit var learnerRequest: LearnerRequest
    private var availabilityVisible = false
    /**
     * Callbacks handed to DialogManager and the view model, so those objects can start accept or
     * decline without calling the activity's private methods.
     */
    private val acceptLearner = { acceptLearner() }
    private val declineLearner = { declineLearner() }

    private var dialogManager: DialogManager? = null
    private lateinit var binding: ActivityNewLearnerRequestBinding
    private lateinit var dialog: ProgressDialog
    private lateinit var adapter: AvailabilityRecyclerViewAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ids are lateinit, so the intent must carry extras for them to be set; a missing key
        // falls back to the supplied default.
        intent.extras?.let {
            learnerRequestId = it.getString("LEARNER_REQUEST_ID", "")
            learnerId = it.getString("LEARNER_ID", "")
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_learner_request)
        // take(1) keeps only the first emitted request, so later repository updates do not rerun
        // initLearnerRequest or mark the request read again.
        compositeDisposable.add(
                repository.getLearnerRequest(learnerRequestId)
                    .take(1)
                    .subscribe { learnerRequest ->
                        this.learnerRequest = learnerRequest
                        initLearnerRequest(learnerRequest) } )
        dialog = ProgressDialog(this)
        verified = repository.isVerified()
        // learnerRequest is lateinit and is only assigned inside the subscription above, so this
        // line needs that value to have arrived first; reading it earlier throws.
        // availabilityVisible is passed as its value at this moment.
        binding.viewModel = NewLearnerRequestViewModel(DialogManager(this, supportFragmentManager, acceptLearner, dialog, activityHelper), verified, learnerRequest, resources, availabilityVisible, declineLearner)
        initLearner()
    }

    private fun acceptLearner() {
        // On success it records the event, opens the learner's details and closes this screen. On
        // error it does not navigate, and the exception handler receives the error.
        this.repository.acceptLearnerRequest(learnerRequestId).subscribe({
            Analytics.with(this).track("Accept learner")
            navigator.showLearnerDetailsActivity(learnerId)
            finish()
        }, { exceptionHandler.handleException(it) }).addTo(compositeDisposable)
    }

    private fun declineLearner() {
        val intent = DeclineLearnerActivity_.intent(this)
        intent.learnerRequestId(learnerRequestId)
        intent.learnerId(learnerId)
        // The outcome comes back through onActivityResult under DECLINE_REQUEST.
        intent.startForResult(DECLINE_REQUEST)
    }

    private fun initLearnerRequest(learnerRequest: LearnerRequest?) {
        // A null request is reported with a toast, and the screen closes before anything is marked
        // read.
        if (learnerRequest == null) {
            Toaster(this).show(getString(R.string.warning_learner))
            finish()
            return
        }

        val availabilities = learnerRequest.availability
        // The slots are copied out of Realm before they reach the adapter; with no slots the
        // adapter is never created and availabilityVisible stays false.
        if (availabilities != null && availabilities.isNotEmpty()) {
            compositeDisposable.add(
                repository.copyFromRealm(availabilities)
                    .subscribe { availabilityList -> setupAvailability(availabilityList) } )
        }
        // Runs whether or not the request has availability.
        repository.learnerRequestSetRead(learnerRequest, true)
    }

    private fun setupAvailability(availabilityList: List<Availability>) {
        availabilityVisible = true
        adapter = AvailabilityRecyclerViewAdapter(availabilityList, this)
        binding.availabilityRecyclerView.adapter = adapter
    }

    private fun initLearner() {
        setSupportActionBar(binding.toolbar)
        compositeDisposable.add(
                repository.getLearner(learnerId)
                    .subscribe({ learner -> setTitle(learner.fullName) }, { exceptionHandler.handleException(it) }) )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when(requestCode) {
            // Only an OK result closes this screen; any other result leaves the request on
            // display.
            DECLINE_REQUEST -> if (resultCode == Activity.RESULT_OK) finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves the same as the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
