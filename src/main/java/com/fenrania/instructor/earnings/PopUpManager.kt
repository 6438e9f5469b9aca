/*
 * Shows the first filter popup with month and learner choices, then opens a second popup that
 * PaymentFilterManager fills for the picked choice. When a filter is set, its item is re-added
 * under the same id with the filter value as its title. The active choice then shows while clicks
 * still route by id.
 */
package com.fenrania.instructor.earnings

import android.content.Context
import android.support.v7.widget.PopupMenu
import android.view.Gravity
import android.view.MenuItem
import android.view.View

import com.fenrania.instructor.R

class PopUpManager(private val context: Context) {
    /**
     * Must be assigned before show is called.
     */
    lateinit var paymentFilterManager: PaymentFilterManager
    private lateinit var popup: PopupMenu
    private lateinit var viewButton: View

    val show = { view: View -> showFirstMenu(view) }

    private fun showFirstMenu(view: View) {
        viewButton = view
        popup = PopupMenu(context, view, Gravity.BOTTOM)
        val inflater = popup.menuInflater
        inflater.inflate(R.menu.menu_filter, popup.menu)
        if (paymentFilterManager.monthFilter != NONE) {
            popup.menu.removeItem(R.id.month)
            popup.menu.add(ID, R.id.month, ORDER_1, paymentFilterManager.monthFilter)
        }
        if (paymentFilterManager.learnerFilter != NONE) {
            popup.menu.removeItem(R.id.learner)
            popup.menu.add(ID, R.id.learner, ORDER_2, paymentFilterManager.learnerFilter)
        }
        popup.setOnMenuItemClickListener(onMenuItemClickListener)
        popup.show()
    }

    private val onMenuItemClickListener = object : PopupMenu.OnMenuItemClickListener {
        override fun onMenuItemClick(item: MenuItem): Boolean {
            // The first popup closes before the second opens on the same anchor, and any item
            // other than month takes the learner path.
            popup.dismiss()
            val menuNext = PopupMenu(context, viewButton, Gravity.BOTTOM)
            menuNext.menuInflater.inflate(R.menu.menu_empty, menuNext.menu)
            if (item.itemId == R.id.month) {
                paymentFilterManager.optionFilterByMonthChoose(menuNext)
            } else {
                paymentFilterManager.optionFilterByLearnerChoose(menuNext)
            }
            menuNext.show()
            return false
        }
    }
}
