/*
 * Lists one learner's saved locations from an async Realm result supplied by the repository. The
 * row whose id equals locationId is drawn as selected, and each row shows the location's name. A
 * recycled view is reused when the list passes one in.
 */
package com.fenrania.instructor.adapters

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.TextView
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.repository.models.SavedLocation
import io.realm.RealmBaseAdapter

class LocationAdapter(private val context: Context, repository: Repository, learnerId: String, private val locationId: String?) : RealmBaseAdapter<SavedLocation>(repository.getLearnerLocationsAsync(learnerId)), ListAdapter {
    override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
        var convertView = view
        if (convertView == null) {
            convertView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.saved_location_row, viewGroup, false)
        }
        val savedLocation = getItem(i)
        // Both ids must match and the item's id must be non-null, so a null locationId or an item
        // without an id gets the off icon; for example, locationId "a" and item id "a" give the on
        // icon.
        if (savedLocation?.id != null && savedLocation.id == locationId) {
            val locationImage: ImageView = convertView!!.findViewById(R.id.savedLocationSelection)
            locationImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.list_selection_on))
        } else {
            val locationImage: ImageView = convertView!!.findViewById(R.id.savedLocationSelection)
            locationImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.list_selection_off))
        }
        // convertView is known to be non-null here because both branches above already asserted
        // it.
        val locationName: TextView = convertView.findViewById(R.id.savedLocationName)
        locationName.text = savedLocation?.name
        return convertView
    }
}
