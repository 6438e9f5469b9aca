/*
 * Spinner adapter that shows each Learner by fullName, both in the closed spinner and in its
 * dropdown. It reads count and items from the values property.
 */
package com.fenrania.instructor.createEvent

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.fenrania.instructor.repository.models.Learner

class LearnersSpinnerAdapter(
    context: Context?,
    resource: Int, var values: List<Learner> = mutableListOf<Learner>()
) : ArrayAdapter<Learner>(context, resource, values) {

    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): Learner {
        return values[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The cast assumes the row layout's root is a TextView; the text set by super comes from
        // the learner's toString and is overwritten here.
        val v = super.getView(position, convertView, parent) as TextView
        v.text = values[position].fullName
        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val v = super.getDropDownView(position, convertView, parent) as TextView
        v.text = values[position].fullName
        return v
    }

    /**
     * Ids equal positions, so they shift whenever values changes order or size.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
