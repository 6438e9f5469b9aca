/*
 * Toggles between an empty placeholder and a list: the returned callback shows exactly one of the
 * two views and hides the other with GONE.
 */
package com.fenrania.instructor.fragments

import android.view.View

class EmptyViewHelper {

    fun getEmptyViewCallback(emptyView: View, recyclerView: View): (hasItems: Boolean) -> Unit = { hasItems ->
        if (hasItems) {
            emptyView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            emptyView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        }
    }
}
