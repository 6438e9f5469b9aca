/*
 * Backs one bindable category row: a click dims and disables the row, asks itemClick to flip the
 * category, and restores the row when the handler calls back.
 */
package com.fenrania.instructor.tracking

import android.databinding.Bindable
import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.bellevel.toolbox.databinding.bindable

class TrackingItemViewModel(
        @get:Bindable val imageResource: Int,
        @get:Bindable val title: Int,
        @get:Bindable val progress: Int,
        private val itemClick: (Int, Boolean, (Boolean) -> Unit) -> Unit,
        private val apiName: Int,
        containsCategory: Boolean) : ObservableViewModel() {

    @get:Bindable var enabled: Boolean by bindable(true)
    @get:Bindable var alpha: Float by bindable(1F)
    @get:Bindable var categoryCheckedImageVisible: Boolean by bindable(containsCategory)

    fun onCategoryClick(view: View) {
        alpha = 0.5F
        enabled = false
        // The handler receives the opposite of the current checked state, so a checked row asks to
        // uncheck and an unchecked row asks to check.
        if (categoryCheckedImageVisible) itemClick(apiName, false, checkItem)
        else itemClick(apiName, true, checkItem)
    }

    /**
     * The row stays dimmed and disabled, blocking repeat clicks, until itemClick invokes this with
     * the resulting state.
     */
    private val checkItem: (Boolean) -> Unit = { check ->
        categoryCheckedImageVisible = check
        alpha = 1F
        enabled = true
    }

}
