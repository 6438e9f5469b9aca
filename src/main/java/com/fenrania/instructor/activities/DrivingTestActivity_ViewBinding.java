/*
 * Connects the driving-test screen's layout to a DrivingTestActivity. The constructor finds each
 * view in source, stores it in the matching field of target, and attaches click listeners that
 * call the target's handler methods. Views that get a listener are also kept in this object's own
 * fields, so unbind can later detach exactly those listeners. unbind must run at most once, after
 * construction; it clears every target field, removes the listeners and drops the target
 * reference.
 */
package com.fenrania.instructor.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrania.instructor.R;

public class DrivingTestActivity_ViewBinding<T extends DrivingTestActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * This field and the nine below keep each view that received a click listener. Three of them
   * (complete, update, cancel) have no field on the target, and unbind still needs to reach them.
   */
  private View view2131296805;

  private View view2131296806;

  private View view2131296757;

  private View view2131296758;

  private View view2131297118;

  private View view2131297124;

  private View view2131297121;

  private View view2131296465;

  private View view2131297232;

  private View view2131296406;

  @UiThread
  public DrivingTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source and puts the quoted description in
    // the error. castView then checks that the view is a Toolbar before it is assigned.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drivingTitle = Utils.findRequiredViewAsType(source, R.id.drivingTitle, "field 'drivingTitle'", TextView.class);
    target.learnerTextView = Utils.findRequiredViewAsType(source, R.id.learner, "field 'learnerTextView'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.centre = Utils.findRequiredViewAsType(source, R.id.centre, "field 'centre'", TextView.class);
    // All four major/minor buttons share handleMajorMinorClick and pass the clicked view, so the
    // handler must tell the buttons apart from that argument, for example by its id.
    view = Utils.findRequiredView(source, R.id.minorNegative, "field 'minorNegative' and method 'handleMajorMinorClick'");
    target.minorNegative = Utils.castView(view, R.id.minorNegative, "field 'minorNegative'", ImageButton.class);
    view2131296805 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleMajorMinorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.minorPositive, "field 'minorPositive' and method 'handleMajorMinorClick'");
    target.minorPositive = Utils.castView(view, R.id.minorPositive, "field 'minorPositive'", ImageButton.class);
    view2131296806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleMajorMinorClick(p0);
      }
    });
    target.minorCopy = Utils.findRequiredViewAsType(source, R.id.minorCopy, "field 'minorCopy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.majorNegative, "field 'majorNegative' and method 'handleMajorMinorClick'");
    target.majorNegative = Utils.castView(view, R.id.majorNegative, "field 'majorNegative'", ImageButton.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleMajorMinorClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.majorPositive, "field 'majorPositive' and method 'handleMajorMinorClick'");
    target.majorPositive = Utils.castView(view, R.id.majorPositive, "field 'majorPositive'", ImageButton.class);
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleMajorMinorClick(p0);
      }
    });
    target.majorCopy = Utils.findRequiredViewAsType(source, R.id.majorCopy, "field 'majorCopy'", TextView.class);
    target.chevron = Utils.findRequiredViewAsType(source, R.id.chevron, "field 'chevron'", ImageView.class);
    target.majorMinor = Utils.findRequiredViewAsType(source, R.id.majorMinor, "field 'majorMinor'", LinearLayout.class);
    target.editButtons = Utils.findRequiredViewAsType(source, R.id.editButtons, "field 'editButtons'", LinearLayout.class);
    // Of the views with a listener, this is the only one whose handler takes no view argument.
    view = Utils.findRequiredView(source, R.id.testCentre, "field 'testCentreRow' and method 'onTestCentre'");
    target.testCentreRow = Utils.castView(view, R.id.testCentre, "field 'testCentreRow'", LinearLayout.class);
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestCentre();
      }
    });
    // The time row and the date row below both go to chooseTimeForTest with the clicked row, so
    // the target decides from the row whether to ask for a time or a date.
    view = Utils.findRequiredView(source, R.id.testTime, "field 'timeRow' and method 'chooseTimeForTest'");
    target.timeRow = Utils.castView(view, R.id.testTime, "field 'timeRow'", LinearLayout.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTimeForTest(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.testDate, "field 'dateRow' and method 'chooseTimeForTest'");
    target.dateRow = Utils.castView(view, R.id.testDate, "field 'dateRow'", LinearLayout.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTimeForTest(p0);
      }
    });
    target.testFinishedDetails = Utils.findRequiredViewAsType(source, R.id.testFinishedDetails, "field 'testFinishedDetails'", LinearLayout.class);
    target.outcomeResult = Utils.findRequiredViewAsType(source, R.id.outcomeResult, "field 'outcomeResult'", TextView.class);
    target.outcomeMinor = Utils.findRequiredViewAsType(source, R.id.outcomeMinor, "field 'outcomeMinor'", TextView.class);
    target.outcomeMajor = Utils.findRequiredViewAsType(source, R.id.outcomeMajor, "field 'outcomeMajor'", TextView.class);
    // The complete, update and cancel views are needed only for their clicks. They are found
    // without a type cast and stored nowhere on the target.
    view = Utils.findRequiredView(source, R.id.complete, "method 'completeTest'");
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.completeTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.update, "method 'update'");
    view2131297232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
    view2131296406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local lets the null check and all the clearing below use one value.
    T target = this.target;
    // A second call finds target already null and fails here, before it touches the cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields releases the views, so the activity does not keep a destroyed
    // layout reachable.
    target.toolbar = null;
    target.drivingTitle = null;
    target.learnerTextView = null;
    target.date = null;
    target.time = null;
    target.centre = null;
    target.minorNegative = null;
    target.minorPositive = null;
    target.minorCopy = null;
    target.majorNegative = null;
    target.majorPositive = null;
    target.majorCopy = null;
    target.chevron = null;
    target.majorMinor = null;
    target.editButtons = null;
    target.testCentreRow = null;
    target.timeRow = null;
    target.dateRow = null;
    target.testFinishedDetails = null;
    target.outcomeResult = null;
    target.outcomeMinor = null;
    target.outcomeMajor = null;

    // Each listener captures target, so it must be removed; otherwise a view that outlives this
    // binding would still call into the activity.
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296806.setOnClickListener(null);
    view2131296806 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131297232.setOnClickListener(null);
    view2131297232 = null;
    view2131296406.setOnClickListener(null);
    view2131296406 = null;

    // This is done last, so all the clearing runs before the binding counts as cleared.
    this.target = null;
  }
}
