/*
 * Binds OnboardingActivity's two FrameLayouts from the given root view in the constructor and
 * clears them in unbind. Because target is set to null after the first unbind, a second call
 * throws IllegalStateException.
 */
package com.fenrania.instructor.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrania.instructor.R;

public class OnboardingActivity_ViewBinding<T extends OnboardingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OnboardingActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    target.fragmentLoading = Utils.findRequiredViewAsType(source, R.id.fragmentLoading, "field 'fragmentLoading'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentContainer = null;
    target.fragmentLoading = null;

    this.target = null;
  }
}
