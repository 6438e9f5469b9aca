/*
 * Hosts the screen for creating a lesson. It binds a layout and builds a CreateLessonViewModel
 * from BaseActivity services, the optional learner id and date in the launching intent, and the
 * fragment manager, then binds that view model to the layout. On return from another screen, only
 * saved-location results are handled: the location is loaded from the repository and passed to
 * setLocation.
 */
package com.fenrania.instructor.activities

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.createEvent.CreateLessonViewModel
import com.fenrania.instructor.createEvent.DatePickup
import com.fenrania.instructor.databinding.ActivityCreateLessonBinding
import com.fenrania.instructor.utils.ShowSpinner
import com.fenrania.instructor.utils.TextToDurationConverter
import com.fenrania.instructor.utils.addTo
import io.reactivex.rxkotlin.addTo
import java.util.Date

class CreateLessonActivity : BaseActivity() {

    private lateinit var createLessonViewModel: CreateLessonViewModel
    private lateinit var binding: ActivityCreateLessonBinding
    private lateinit var datePickup: DatePickup
    private lateinit var textToDurationConverter: TextToDurationConverter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before the toolbar and spinner views are read from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_lesson)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        datePickup = DatePickup(
            toaster = toaster,
            resources = resources,
            context = this,
            textToDurationConverter = TextToDurationConverter(resources)
        )
        textToDurationConverter = TextToDurationConverter(resources)

        // These keys match createCreateLessonActivity. Absent extras become null and are passed as
        // initialLearnerId and date.
        val defaultLearner = if (intent.hasExtra("LEARNER_ID")) intent.getStringExtra("LEARNER_ID") else null
        val date: Date? = if (intent.hasExtra("LESSON_DATE")) intent.getSerializableExtra("LESSON_DATE") as Date else null

        // Unlike the driving-test view model, this one also receives supportFragmentManager. The
        // instance returned by addTo(lifecycle) is the one stored and bound.
        createLessonViewModel = CreateLessonViewModel(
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
            initialLearnerId = defaultLearner,
            date = date,
            errorHandler = exceptionHandler,
            supportFragmentManager = supportFragmentManager
        ).addTo(lifecycle)

        binding.viewModel = createLessonViewModel

    }

    /**
     * The up arrow finishes the activity, yet super's result is still what gets returned.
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
            // Results with any other code are ignored. A missing locationId skips the lookup, and
            // a failed load is only logged.
            val locationId = data?.extras?.getString("locationId")
            if (locationId != null)
                repository.getSavedLocation(locationId).subscribe({ savedLocation ->
                    binding.viewModel?.setLocation(savedLocation.name, savedLocation.point)
                }, { error ->
                    Log.e("CreateLessonActivity", "Could not load saved location", error)
                })?.addTo(compositeDisposable)
        }
    }

}
