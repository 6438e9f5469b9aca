/*
 * Lets the user choose a saved location for a learner, or add a new one through the Play Services
 * place picker, and returns the chosen location id to the caller. The extension builds the launch
 * intent with the learner id. onCreate reads that id and an optional preselected location id and
 * hands both to LocationAdapter. The list stays hidden behind a progress view until the
 * saved-locations request ends, whether it succeeds or fails. Tapping a row finishes with
 * LOCATION_SET_CODE and the row's id, while the add view opens the picker, whose result
 * onActivityResult saves as a new location through the repository.
 */
package com.fenrania.instructor.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout

import com.google.android.gms.location.places.ui.PlacePicker
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.fenrania.instructor.R
import com.fenrania.instructor.adapters.LocationAdapter
import com.fenrania.instructor.navigator.IntentFactory
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.SavedLocation

import io.reactivex.rxkotlin.addTo

/**
 * Request code that onActivityResult matches to recognise the place picker's reply.
 */
const val PLACE_PICKER_REQUEST = 10
/**
 * Result code sent back with a chosen location, so callers must test for this value rather than
 * RESULT_OK.
 */
const val LOCATION_SET_CODE = 2

/**
 * Only the learner id is put on the intent, so locationId read in onCreate is null unless the
 * caller adds that extra itself.
 */
fun IntentFactory.createLessonLocationActivity(context: Context, learnerId: String): Intent {
    val intent = create(context, LessonLocationActivity::class.java)
    intent.putExtra("lessonLearnerId", learnerId)
    return intent
}

class LessonLocationActivity : BaseActivity() {

    private var learnerId = ""
    private var locationId: String? = null
    /**
     * Bounds passed to the place picker's builder to set the map area it opens on.
     */
    private val UKBounds = LatLngBounds(LatLng(51.501224, -0.104395), LatLng(51.526116, -0.104395))

    private lateinit var toolbar: Toolbar
    private lateinit var locationsListView: ListView
    private lateinit var progressView: RelativeLayout
    private lateinit var addNewLocationView: LinearLayout
    private lateinit var locationAdapter: LocationAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson_location)
        toolbar = findViewById(R.id.toolbar) as Toolbar
        locationsListView = findViewById(R.id.locationsListView) as ListView
        progressView = findViewById(R.id.progressView) as RelativeLayout
        addNewLocationView = findViewById(R.id.addNewLocationView) as LinearLayout

        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        // A missing lessonLearnerId extra would assign null to this non-null String and fail here
        // at runtime.
        learnerId = intent.getStringExtra("lessonLearnerId")
        locationId = intent.getStringExtra("locationId")
        locationAdapter = LocationAdapter(baseContext, repository, learnerId, this@LessonLocationActivity.locationId)
        locationsListView.adapter = locationAdapter

        locationsListView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapterView: AdapterView<*>, v: View, position: Int, id: Long) {
                // Every row is cast to SavedLocation, so the adapter must supply that type at each
                // position.
                val item = locationsListView.getItemAtPosition(position) as SavedLocation
                val locationId = item.id

                val returnIntent = Intent()
                returnIntent.putExtra("locationId", locationId)
                // finish right after setResult delivers the id to whichever activity started this
                // one for a result.
                setResult(LOCATION_SET_CODE, returnIntent)
                finish()
            }
        }

        addNewLocationView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val builder = PlacePicker.IntentBuilder()
                builder.setLatLngBounds(UKBounds)
                // The picker's reply comes back through onActivityResult under
                // PLACE_PICKER_REQUEST.
                startActivityForResult(builder.build(this@LessonLocationActivity), PLACE_PICKER_REQUEST)
            }
        })

        fetchSavedLocations()
    }

    private fun fetchSavedLocations() {
        // The emitted value is not used here, and both the success and error branches call
        // showList, so the progress view is removed even when loading fails.
        repository.getSavedLocations(learnerId, true)
                .subscribe({ showList() }) { e ->
                    exceptionHandler.handleException(e)
                    showList()
                }
                .addTo(compositeDisposable)
    }

    private fun showList() {
        locationsListView.visibility = View.VISIBLE
        addNewLocationView.visibility = View.VISIBLE
        progressView.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The up arrow enabled in onCreate behaves as back, and the call still falls through to
        // super.
        if (id == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker, a null intent or any other request code is ignored.
        if (requestCode == PLACE_PICKER_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            val place = PlacePicker.getPlace(this, data)
            val address = place.address.toString()
            // The picked place's address text and coordinates become the new saved location, and
            // the subscription is added to compositeDisposable along with the list fetch.
            repository.createSavedLocation(learnerId, address, Geo(latitude = place.latLng.latitude, longitude = place.latLng.longitude))
                    .subscribe({ progressDialog.dismiss() }) { e ->
                        exceptionHandler.handleException(e)
                        progressDialog.dismiss()
                    }
                    .addTo(compositeDisposable)
        }
    }
}
