/*
 * Connects the five views of a verification row to the fields of its ViewHolder and later releases
 * them. The constructor looks each view up by id in the inflated row and throws if one is missing
 * or has the wrong type. unbind then clears every field, so the holder no longer references the
 * row's views.
 */
package com.fenrania.instructor.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrania.instructor.R;

public class VerificationRecyclerViewAdapter$ViewHolder_ViewBinding<T extends VerificationRecyclerViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VerificationRecyclerViewAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.statusDetail = Utils.findRequiredViewAsType(source, R.id.statusDetail, "field 'statusDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.image = null;
    target.status = null;
    target.date = null;
    target.statusDetail = null;

    this.target = null;
  }
}
