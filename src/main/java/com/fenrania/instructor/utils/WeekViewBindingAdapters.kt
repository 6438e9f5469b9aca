/*
 * Data-binding adapters that let layout XML attach click, long-press, month-change and scroll
 * listeners to a WeekView and force it to refresh its events.
 */
package com.fenrania.instructor.utils

import android.databinding.BindingAdapter
import com.fenrania.weekview.MonthLoader
import com.fenrania.weekview.WeekView

/**
 * Each adapter maps one XML attribute name to the matching WeekView setter.
 */
@BindingAdapter(value = ["onAddEventClicked"])
fun WeekView._onAddEventClickListener(listener: WeekView.AddEventClickListener) {
  this.setAddEventClickListener(listener)
}

@BindingAdapter(value = ["onEventClicked"])
fun WeekView._onEventClickListener(listener: WeekView.EventClickListener) {
  this.setOnEventClickListener(listener)
}

@BindingAdapter(value = ["onEventLongPressListener"])
fun WeekView._onEventLongPressListener(listener: WeekView.EventLongPressListener) {
  this.setEventLongPressListener(listener)
}

@BindingAdapter(value = ["onMonthChange"])
fun WeekView._onMonthChangeListener(listener: MonthLoader.MonthChangeListener) {
  this.setMonthChangeListener(listener)
}

@BindingAdapter(value = ["onScrollListener"])
fun WeekView._onScrollListener(listener: WeekView.ScrollListener) {
  this.setScrollListener(listener)
}

@BindingAdapter(value = ["dataChanged"])
fun WeekView._dataChanged(any: Boolean) {
  // The Boolean argument is never read, because binding calls this whenever the bound expression's
  // value changes, so flipping that value forces a dataset refresh.
  this.notifyDatasetChanged()
}
