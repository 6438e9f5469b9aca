/*
 * Connects one availability row's views to the matching fields of
 * AvailabilityRecyclerViewAdapter.ViewHolder. The constructor looks up seven views in the inflated
 * row by id, checks each one's type and stores it in the holder's package-visible fields. unbind
 * later clears every one of those fields and drops the holder reference. It can run only once per
 * binder instance.
 */
package com.fenrania.instructor.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrania.instructor.R;

@SuppressWarnings("unchecked")
public class AvailabilityRecyclerViewAdapter$ViewHolder_ViewBinding<T extends AvailabilityRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AvailabilityRecyclerViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the row
    // layout or the view has another type, so a row layout missing any of these seven ids cannot
    // be bound.
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.morning = Utils.findRequiredViewAsType(source, R.id.morning, "field 'morning'", ToggleButton.class);
    target.afternoon = Utils.findRequiredViewAsType(source, R.id.afternoon, "field 'afternoon'", ToggleButton.class);
    target.evening = Utils.findRequiredViewAsType(source, R.id.evening, "field 'evening'", ToggleButton.class);
    target.morningSurge = Utils.findRequiredViewAsType(source, R.id.morningSurge, "field 'morningSurge'", ImageView.class);
    target.afternoonSurge = Utils.findRequiredViewAsType(source, R.id.afternoonSurge, "field 'afternoonSurge'", ImageView.class);
    target.eveningSurge = Utils.findRequiredViewAsType(source, R.id.eveningSurge, "field 'eveningSurge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.day = null;
    target.morning = null;
    target.afternoon = null;
    target.evening = null;
    target.morningSurge = null;
    target.afternoonSurge = null;
    target.eveningSurge = null;

    this.target = null;
  }
}
