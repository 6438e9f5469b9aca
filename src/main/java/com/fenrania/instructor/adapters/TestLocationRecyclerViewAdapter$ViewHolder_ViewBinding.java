/*
 * Connects one test-location row's views to the fields of
 * TestLocationRecyclerViewAdapter.ViewHolder. The constructor fetches five views by id from the
 * row, checks their types and assigns them. unbind nulls those fields and forgets the holder. It
 * throws if it is called a second time.
 */
package com.fenrania.instructor.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrania.instructor.R;

@SuppressWarnings("unchecked")
public class TestLocationRecyclerViewAdapter$ViewHolder_ViewBinding<T extends TestLocationRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TestLocationRecyclerViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The row's root layout is looked up by id too, so the row layout must carry test_location_row
    // on a LinearLayout.
    target.testLocationRow = Utils.findRequiredViewAsType(source, R.id.test_location_row, "field 'testLocationRow'", LinearLayout.class);
    target.locationName = Utils.findRequiredViewAsType(source, R.id.locationName, "field 'locationName'", TextView.class);
    target.locationAddress = Utils.findRequiredViewAsType(source, R.id.locationAddress, "field 'locationAddress'", TextView.class);
    target.locationDistance = Utils.findRequiredViewAsType(source, R.id.locationDistance, "field 'locationDistance'", TextView.class);
    target.toggle = Utils.findRequiredViewAsType(source, R.id.toggle, "field 'toggle'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is null the binder is spent, and repeating unbind is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.testLocationRow = null;
    target.locationName = null;
    target.locationAddress = null;
    target.locationDistance = null;
    target.toggle = null;

    this.target = null;
  }
}
