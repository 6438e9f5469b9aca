/*
 * Wraps a BottomSheetBehavior so callers open or close the sheet by name instead of setting its
 * state.
 */
package com.fenrania.instructor.utils

import android.support.constraint.ConstraintLayout
import android.support.design.widget.BottomSheetBehavior

class BottomMenuManager(private val sheetBehavior: BottomSheetBehavior<ConstraintLayout>) {

    fun show() {
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun hide() {
        // The sheet is collapsed, not hidden, so it stays at its peek height.
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }
}
