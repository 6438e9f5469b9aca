/*
 * Hosts the screen for creating a driving test. It inflates a data-bound layout, builds a
 * CreateDrivingTestViewModel from services inherited from BaseActivity plus the optional learner
 * id and date in the launching intent, and binds that view model to the layout. Results from other
 * screens are passed on to the view model: a saved location is loaded from the repository and
 * applied with setLocation, and a chosen test centre is loaded, copied out of Realm and applied
 * with setTestCentreObject. Both loads are subscribed into compositeDisposable.
 */
package com.fenrania.instructor.activities

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.createEvent.CreateDrivingTestViewModel
import com.fenrania.instructor.createEvent.DatePickup
import com.fenrania.instructor.databinding.ActivityCreateDrivingTestBinding
import com.fenrania.instructor.navigator.Navigator
import com.fenrania.instructor.utils.ShowSpinner
import com.fenrania.instructor.utils.TextToDurationConverter
import com.fenrania.instructor.utils.addTo
import io.reactivex.rxkotlin.addTo
import java.util.Date

class CreateDrivingTestActivity : BaseActivity() {

    private lateinit var viewModel: CreateDrivingTestViewModel
    private lateinit var binding: ActivityCreateDrivingTestBinding
    private lateinit var datePickup: DatePickup
    private lateinit var textToDurationConverter: TextToDurationConverter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setContentView sets the layout and returns the generated binding, so this must run
        // before the toolbar and spinner views are read from binding below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_driving_test)

        setSupportActionBar(binding.toolbar)

        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        datePickup = DatePickup(
            toaster = toaster,
            resources = resources,
            context = this,
            textToDurationConverter = TextToDurationConverter(resources)
        )
        textToDurationConverter = TextToDurationConverter(resources)

        // These keys must match the ones written by createCreateDrivingTestActivity; an absent
        // extra reaches the view model as null.
        val defaultLearner = if (intent.hasExtra("LEARNER_ID")) intent.getStringExtra("LEARNER_ID") else null
        val date: Date? = if (intent.hasExtra("LESSON_DATE")) intent.getSerializableExtra("LESSON_DATE") as Date else null

        // The ShowSpinner wrappers wrap views from the binding, so this needs the binding built
        // above. The object returned by addTo(lifecycle) is what gets stored and bound.
        viewModel = CreateDrivingTestViewModel(
            datePickup = datePickup,
            resources = resources,
            navigator = navigator,
            textToDurationConverter = textToDurationConverter,
            progressManager = progressManager,
            toaster = toaster,
            tracker = tracker,
            repository = repository,
            context = this,
            spinnerManagerLearner = ShowSpinner(binding.learner),
            spinnerManagerDuration = ShowSpinner(binding.durationSpinner),
            learnerId = defaultLearner,
            date = date,
            errorHandler = exceptionHandler
        ).addTo(lifecycle)

        // Until this assignment the layout's binding expressions see no view model.
        binding.viewModel = viewModel

    }

    /**
     * The toolbar up arrow finishes the activity, but the call still falls through to super, so
     * this method does not itself report the item as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result code 2 carries a saved location chosen by the user
        if (resultCode == LOCATION_SET_CODE) {
            // The location check runs before the request code is looked at, so a location result
            // is handled whatever request produced it. The test-centre branch is reached only for
            // other result codes. A missing locationId skips the lookup, and a failed load is only
            // logged.
            val locationId = data?.extras?.getString("locationId")
            if (locationId != null)
                repository.getSavedLocation(locationId).subscribe({ savedLocation ->
                    binding.viewModel?.setLocation(savedLocation.name, savedLocation.point)
                }, { error ->
                    Log.e("CreateDrivingTest", "Could not load saved location", error)
                })?.addTo(compositeDisposable)
        } else if (requestCode == Navigator.TEST_LOCATION_ACTIVITY_REQUEST_CODE) {
            when {
                resultCode == Activity.RESULT_OK -> {
                    val testCentreId= data?.getStringExtra("id")
                    if (testCentreId != null) {
                        // The test centre is copied out of Realm before the view model gets it. A
                        // missing id or a failed load leaves the current selection as it was.
                        repository.getTestCentre(testCentreId).flatMap { repository.copyFromRealm(it) }.subscribe({ testCentre ->
                            binding.viewModel?.setTestCentreObject(testCentre)
                        }, { error ->
                            Log.e("CreateDrivingTest", "Could not load test centre", error)
                        }).addTo(compositeDisposable)
                    }
                }
                // Cancelling the test-centre screen clears the selection by passing null. Any
                // other result code for this request is ignored.
                resultCode == Activity.RESULT_CANCELED -> {
                    binding.viewModel?.setTestCentreObject(null)
                }
            }
        }
    }

}
