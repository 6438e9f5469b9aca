/*
 * Data binding adapters that let layouts set three custom attributes: showing a bottom sheet view,
 * a background resource on a TextView, and a combined enabled state.
 */
package com.fenrania.instructor.utils

import android.databinding.BindingAdapter
import android.view.View
import android.widget.TextView
import com.flipboard.bottomsheet.BottomSheetLayout

@BindingAdapter("app:showMenu")
fun BottomSheetLayout._showMenu(sheetView: View?) {
    // A null view does nothing, and a sheet that is already showing is left alone, so rebinding
    // doesn't show it again.
    sheetView?.apply {
        if (!isSheetShowing)
            showWithSheetView(this)
    }
}

@BindingAdapter("app:background")
fun TextView._backgroundResource(resourceId: Int) {
    setBackgroundResource(resourceId)
}

@BindingAdapter("app:enable")
fun View._enable(state: Boolean) {
    this.apply {
        // Enabled and clickable are always set together to the same value.
        isEnabled = state
        isClickable = state
    }
}
