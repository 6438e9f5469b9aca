/*
 * Builds a snackbar with a chosen background colour. It is returned unshown, so the caller still
 * has to call show on it.
 */
package com.fenrania.instructor.helpers;

import android.support.annotation.ColorInt;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarHelper {

  public static Snackbar createSnackbar(View parent, @StringRes int message, int duration, @ColorInt int backgroundColor) {
    Snackbar snackbar = Snackbar.make(parent, message, duration);
    snackbar.getView().setBackgroundColor(backgroundColor);
    return snackbar;
  }
}
