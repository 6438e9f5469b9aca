/*
 * Shows a rating value and star only while the dashboard container is visible and a rating is set,
 * and hides both on request.
 */
package com.fenrania.instructor.dashboard

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class RatingHelper(private val rating_value: TextView,
                   private val rating_star: ImageView,
                   private val dashboard_container: FrameLayout) {
    /**
     * Each assignment tries to show the rating at once. Assigning null leaves the views as they
     * are and does not hide them.
     */
    var rating: Double? = null
    set(value) {
        field = value
        showRating()
    }

    fun showRating(){
        // While the container is not visible nothing changes, so showRating must be called again
        // once it becomes visible.
        if (dashboard_container.visibility == FrameLayout.VISIBLE){
            rating?.let {
                rating_star.visibility = View.VISIBLE
                rating_value.text = it.toString()
                rating_value.visibility = View.VISIBLE
            }
        }
    }

    fun hideRating(){
        rating_star.visibility = View.INVISIBLE
        rating_value.visibility = View.INVISIBLE
    }
}
