/*
 * Binding adapter that adds a TextWatcher to an EditText; each rebinding adds one more watcher.
 */
package com.fenrania.instructor.databinding

import android.databinding.BindingAdapter
import android.text.TextWatcher
import android.widget.EditText

@BindingAdapter("textWatcher")
fun EditText._addTextWatcher(textWatcher: TextWatcher) {
  addTextChangedListener(textWatcher)
}
