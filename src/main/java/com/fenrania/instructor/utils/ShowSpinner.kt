/*
 * Opens the wrapped spinner's drop-down by simulating a click on it.
 */
package com.fenrania.instructor.utils

import android.widget.Spinner

class ShowSpinner(private var spinner: Spinner) {

  fun show() {
    spinner.performClick()
  }
}
