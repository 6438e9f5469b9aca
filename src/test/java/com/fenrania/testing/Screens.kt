package com.fenrania.testing

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import org.robolectric.Shadows.shadowOf

/**
 * Lets the main looper run until value() gives something other than null or false, and returns it.
 * The app's own schedulers stay as they are.
 */
fun <T : Any> idleUntil(timeoutMillis: Long = 20_000, value: () -> T?): T {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (true) {
        value()?.takeIf { it != false }?.let { return it }
        check(System.currentTimeMillis() < deadline) { "not there within $timeoutMillis ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Types text into the screen's field with that id, as a user would. */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
