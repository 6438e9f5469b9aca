/*
 * Attaches UpdateVehicleActivity's nine view fields and three listeners from a root view, and
 * detaches them in unbind. The constructor looks up each view, adds a text watcher to makeAndModel
 * that calls handleTextChange, and adds click listeners that call uploadContent and useVehicle.
 * The views that carry listeners are kept in fields so unbind can remove the listeners; unbind may
 * run only once.
 */
package com.fenrania.instructor.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrania.instructor.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class UpdateVehicleActivity_ViewBinding<T extends UpdateVehicleActivity> implements Unbinder {
  protected T target;

  /**
   * These keep the listener-bearing views; the useVehicle view has no matching field on the
   * activity.
   */
  private View view2131296759;

  private View view2131296396;

  private View view2131297243;

  @UiThread
  public UpdateVehicleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or the
    // view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.segmentedGroup = Utils.findRequiredViewAsType(source, R.id.segmentedGroup, "field 'segmentedGroup'", SegmentedGroup.class);
    target.manual = Utils.findRequiredViewAsType(source, R.id.manual, "field 'manual'", RadioButton.class);
    target.automatic = Utils.findRequiredViewAsType(source, R.id.automatic, "field 'automatic'", RadioButton.class);
    target.transmissionSelector = Utils.findRequiredViewAsType(source, R.id.transmissionSelector, "field 'transmissionSelector'", ImageView.class);
    target.vehicleTypeCopy = Utils.findRequiredViewAsType(source, R.id.vehicleTypeCopy, "field 'vehicleTypeCopy'", TextView.class);
    // The view is fetched once, cast into the field, and also kept so its watcher can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.makeAndModel, "field 'makeAndModel' and method 'handleTextChange'");
    target.makeAndModel = Utils.castView(view, R.id.makeAndModel, "field 'makeAndModel'", EditText.class);
    view2131296759 = view;
    // Only onTextChanged forwards, so setText calls in the activity also reach handleTextChange.
    makeAndModelTextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable s) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.handleTextChange();
      }
    };
    ((TextView) view).addTextChangedListener(makeAndModelTextWatcher);
    target.blueFrameLayout = Utils.findRequiredViewAsType(source, R.id.blueFrameLayout, "field 'blueFrameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.buttonSaveDetails, "field 'buttonSaveDetails' and method 'uploadContent'");
    target.buttonSaveDetails = Utils.castView(view, R.id.buttonSaveDetails, "field 'buttonSaveDetails'", Button.class);
    view2131296396 = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap sends one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadContent();
      }
    });
    view = Utils.findRequiredView(source, R.id.useVehicle, "method 'useVehicle'");
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.useVehicle();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.segmentedGroup = null;
    target.manual = null;
    target.automatic = null;
    target.transmissionSelector = null;
    target.vehicleTypeCopy = null;
    target.makeAndModel = null;
    target.blueFrameLayout = null;
    target.buttonSaveDetails = null;

    ((TextView) view2131296759).removeTextChangedListener(makeAndModelTextWatcher);
    makeAndModelTextWatcher = null;
    view2131296759 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131297243.setOnClickListener(null);
    view2131297243 = null;
  }

  /**
   * Declared here but assigned in the constructor and cleared in unbind.
   */
  private TextWatcher makeAndModelTextWatcher;
}
