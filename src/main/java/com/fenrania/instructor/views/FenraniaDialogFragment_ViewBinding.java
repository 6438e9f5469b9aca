/*
 * Binds FenraniaDialogFragment's view fields and click handlers to a view hierarchy. For each
 * view, the constructor looks it up by id, casts it and assigns it to the target's field, and for
 * the four buttons it also attaches a debouncing listener that calls the matching handler. Each
 * clickable view is kept here so that unbind can detach its listener later. unbind clears the
 * target's fields and these references, and a second call throws.
 */
package com.fenrania.instructor.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrania.instructor.R;

public class FenraniaDialogFragment_ViewBinding<T extends FenraniaDialogFragment> implements Unbinder {
  /**
   * This is set to null by unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * This and the next three fields hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View view2131296386;

  private View view2131296392;

  private View view2131296388;

  private View view2131296397;

  @UiThread
  public FenraniaDialogFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the view is missing or has another type, and the text argument names
    // the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.copy, "field 'copy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    view2131296386 = view;
    // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself, so a
    // fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonNegative, "field 'buttonNegative' and method 'onButtonNegativeClick'");
    target.buttonNegative = Utils.castView(view, R.id.buttonNegative, "field 'buttonNegative'", Button.class);
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonNegativeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonCancel, "field 'buttonCancel' and method 'onButtonCancelClick'");
    target.buttonCancel = Utils.castView(view, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSecondary, "field 'buttonSecondary' and method 'onButtonSecondaryClick'");
    target.buttonSecondary = Utils.castView(view, R.id.buttonSecondary, "field 'buttonSecondary'", Button.class);
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonSecondaryClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of dereferencing views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.copy = null;
    target.button = null;
    target.buttonNegative = null;
    target.buttonCancel = null;
    target.buttonSecondary = null;

    // The listeners are removed because each anonymous listener holds the target, which would
    // otherwise stay reachable through the views.
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;

    this.target = null;
  }
}
