/*
 * Binding adapters that let layout attributes set view properties such as images, tints,
 * visibility, adapters, listeners, colors, margins, markdown text and a looping fade. Each one
 * acts on its view when the binding supplies a value, and they share no state. Some ignore input
 * they cannot use, such as a null URL or an out-of-range index. The data adapter relies on a
 * BindableAdapter already set on the RecyclerView, for example through app:adapter.
 */
package com.fenrania.instructor.databinding

import android.content.res.ColorStateList
import android.databinding.BindingAdapter
import android.graphics.drawable.Drawable
import android.support.annotation.ColorRes
import android.support.design.widget.FloatingActionButton
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.CardView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

import com.bumptech.glide.Glide
import com.getbase.floatingactionbutton.FloatingActionButton as FabButton
import com.fenrania.instructor.adapters.BindableAdapter
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.views.TextViewLinkHandler
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import ru.noties.markwon.Markwon

@BindingAdapter("app:srcCompat")
fun FloatingActionButton._setImageResource(resource: Drawable) {
  this.setImageDrawable(resource);
}

@BindingAdapter("app:backgroundTint")
fun FloatingActionButton._setBackgroundTintList(color: ColorStateList) {
  this.backgroundTintList = color
}

@BindingAdapter("app:background")
fun View._setBackground(resourceId: Int) {
  this.setBackgroundResource(resourceId)
}

@BindingAdapter("app:srcCompat")
fun ImageView._setImageResource(resourceId: Int) {
  this.setImageResource(resourceId);
}

@BindingAdapter("app:app_fab_title")
fun FabButton._setTitle(fabTitle: String) {
  this.title = fabTitle
}

@BindingAdapter("app:fab_display_mode")
fun MaterialCalendarView._setDisplayMode(mode: CalendarMode) {
  this.setCalendarDisplayMode(mode)
}

@BindingAdapter("visibility_value")
fun View.bindVisibility(visible: Boolean) {
  // False gives GONE, so the hidden view also frees its layout space.
  visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("app:adapter")
fun Spinner._setAdapter(learnerAdapter: ArrayAdapter<Learner>) {
  // Only the first adapter is kept; any adapter bound here later is ignored.
  if (adapter == null) {
    adapter = learnerAdapter
  }
}

/**
 * Either attribute may be missing; a missing position arrives as null and keeps the current
 * selection.
 */
@BindingAdapter(value = ["app:on_item_selected_listener", "app:initialAdapterPosition"],
    requireAll = false)
fun Spinner._setOnClickListener(listenerAdd: AdapterView.OnItemSelectedListener,
    position: Int?) {
  onItemSelectedListener = listenerAdd
  if (position != null) {
    this.setSelection(position)
  }
}

@BindingAdapter("app:errorText")
fun TextInputLayout._setErrorMessage(errorMessage: String) {
  error = errorMessage
}

@BindingAdapter("app:listener")
fun ViewPager._setAdapter(pagerListener: ViewPager.OnPageChangeListener) {
  // This adds rather than replaces, so each rebinding registers one more listener.
  addOnPageChangeListener(pagerListener)
}

@BindingAdapter("app:flag")
fun TextView._setPaintFlags(flag: Int) {
  // Replaces all paint flags, clearing any that are not in the value.
  paintFlags = flag
}

@BindingAdapter("app:adapter")
fun RecyclerView._setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
  this.adapter = adapter
}

@BindingAdapter("app:nestedScrollEnabled")
fun RecyclerView._setNestedScrollEnabled(state: Boolean) {
  this.isNestedScrollingEnabled = state
}

@BindingAdapter("app:imageUrl")
fun ImageView._loadImage(imageUrl: String?) {
  // A null URL leaves the current image in place.
  if (imageUrl != null) {
    Glide.with(this).load(imageUrl).into(this)
  }
}

@BindingAdapter("app:loadText")
fun TextView._loadText(articleContent: String) {
  Markwon.setMarkdown(this, articleContent)
}

@BindingAdapter("app:data")
fun <T> RecyclerView._setRecyclerViewData(data: T) {
  // A missing adapter or one of another type ignores the data; the cast to BindableAdapter<T> is
  // unchecked, so T must match.
  if (adapter is BindableAdapter<*>) {
    (adapter as BindableAdapter<T>).setData(data)
    adapter?.notifyDataSetChanged()
  }
}

/**
 * Sets the left, top and right margins and zeroes the bottom, so 8 gives (8, 8, 8, 0).
 */
@BindingAdapter("app:margin")
fun ImageView._setMargin(margin: Int) {
  (layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, margin, margin, 0)
}

@BindingAdapter("app:initial_position")
fun Spinner._updatePosition(index: Int) {
  val adapter = this.adapter
  // Only an index from 0 to count - 1 selects an item; with 3 items, 3 or -1 is ignored.
  if (adapter.count > index && index >= 0) {
    setSelection(index)
  }
}

@BindingAdapter("app:linkClicked")
fun TextView._linkClicked(linkHandler: TextViewLinkHandler) {
  this.movementMethod = linkHandler
}

@BindingAdapter("cardViewBackgroundColor")
fun CardView._cardViewBackgroundColor(@ColorRes resource: Int) {
  // Takes a color resource id and resolves it through the view's context.
  this.setCardBackgroundColor(ContextCompat.getColor(context, resource))
}

@BindingAdapter("textColor")
fun TextView._textColor(@ColorRes colorId: Int) {
  this.setTextColor(ContextCompat.getColor(context, colorId))
}

@BindingAdapter("alphaAnimation")
fun ImageView._alphaAnimation(duration: Long) {
  // Fades from 10% to full opacity; REVERSE with INFINITE repeats makes it pulse until cleared,
  // after a 100 ms start offset.
  val fadeInOut = AlphaAnimation(0.1f, 1.0f)
  fadeInOut.apply {
    setDuration(duration)
    startOffset = 100
    repeatMode = Animation.REVERSE
    repeatCount = Animation.INFINITE
  }
  this.startAnimation(fadeInOut)
}
