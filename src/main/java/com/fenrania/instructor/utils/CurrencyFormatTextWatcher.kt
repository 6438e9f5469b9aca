/*
 * Reformats an EditText as a UK currency amount after every edit and keeps the cursor at the end.
 */
package com.fenrania.instructor.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.NumberFormat
import java.util.Locale

class CurrencyFormatTextWatcher(private val editText: EditText) : TextWatcher {

    var current = ""

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Text set by this watcher equals current, so this check, together with removing the
        // listener, keeps setText from re-entering the handler.
        if (s.toString() == current) return

        editText.removeTextChangedListener(this)

        // Strips the symbols that UK formatting adds. Typing 5 after £12.34 gives 12345, then
        // 123.45, shown as £123.45. Text with no parsable number becomes £0.00.
        val cleanString = s.toString().replace("[£,.]".toRegex(), "")

        // the entered digits are read as pence
        val parsedString = (cleanString.toDoubleOrNull() ?: 0.0) / 100

        current = NumberFormat.getCurrencyInstance(Locale.UK).format(parsedString)

        editText.setText(current)
        editText.setSelection(current.length)
        editText.addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
