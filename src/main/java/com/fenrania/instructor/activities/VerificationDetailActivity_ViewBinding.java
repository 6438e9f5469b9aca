/*
 * Connects VerificationDetailActivity's ButterKnife-annotated fields to views in a source view,
 * and routes updateButton clicks to updateDocument. The constructor looks up each view by id
 * through ButterKnife's Utils, which fails when a required view is missing or has the wrong type.
 * unbind reverses this: it nulls every field, detaches the click listener and clears the target,
 * so a second call throws IllegalStateException.
 */
package com.fenrania.instructor.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrania.instructor.R;

public class VerificationDetailActivity_ViewBinding<T extends VerificationDetailActivity> implements Unbinder {
  /**
   * Becomes null after unbind; the null check at the start of unbind relies on this.
   */
  protected T target;

  /**
   * Keeps a reference to the button view so unbind can remove the click listener it set.
   */
  private View updateButtonView;

  @UiThread
  public VerificationDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.pending = Utils.findRequiredViewAsType(source, R.id.pending, "field 'pending'", LinearLayout.class);
    target.complete = Utils.findRequiredViewAsType(source, R.id.complete, "field 'complete'", LinearLayout.class);
    target.declined = Utils.findRequiredViewAsType(source, R.id.declined, "field 'declined'", LinearLayout.class);
    target.awaiting = Utils.findRequiredViewAsType(source, R.id.awaiting, "field 'awaiting'", LinearLayout.class);
    target.completeExpiresDate = Utils.findRequiredViewAsType(source, R.id.completeExpiresDate, "field 'completeExpiresDate'", TextView.class);
    target.declinedReason = Utils.findRequiredViewAsType(source, R.id.declinedReason, "field 'declinedReason'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.date, "field 'dateView'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.updateImageLayout = Utils.findRequiredViewAsType(source, R.id.updateImageLayout, "field 'updateImageLayout'", RelativeLayout.class);
    // A single lookup serves both the updateButton field and the click binding, so the id is
    // checked once and cast to Button afterwards.
    view = Utils.findRequiredView(source, R.id.updateButton, "field 'updateButton' and method 'updateDocument'");
    target.updateButton = Utils.castView(view, R.id.updateButton, "field 'updateButton'", Button.class);
    updateButtonView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap runs
    // updateDocument once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateDocument();
      }
    });
    target.fragmentLoading = Utils.findRequiredViewAsType(source, R.id.fragmentLoading, "field 'fragmentLoading'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the fields and the listener are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.image = null;
    target.pending = null;
    target.complete = null;
    target.declined = null;
    target.awaiting = null;
    target.completeExpiresDate = null;
    target.declinedReason = null;
    target.dateView = null;
    target.status = null;
    target.updateImageLayout = null;
    target.updateButton = null;
    target.fragmentLoading = null;

    // Detaching the listener drops its reference to target.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;

    this.target = null;
  }
}
