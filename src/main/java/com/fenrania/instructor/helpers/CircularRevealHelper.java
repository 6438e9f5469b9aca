package com.fenrania.instructor.helpers;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

public class CircularRevealHelper {

  /**
   * A circular reveal of the view from its centre, or its hiding when reverse. Throws
   * IllegalStateException for a view that is not attached.
   */
  public static Animator generateAnimator(View view, boolean reverse) {
    int centreX = view.getWidth() / 2;
    int centreY = view.getHeight() / 2;
    float radius = (float) Math.hypot(centreX, centreY);
    return ViewAnimationUtils.createCircularReveal(view, centreX, centreY,
        reverse ? radius : 0f, reverse ? 0f : radius);
  }
}
