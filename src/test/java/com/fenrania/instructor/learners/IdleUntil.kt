package com.fenrania.instructor.learners

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Lets the main looper run until [condition] holds (Rx results arrive on it from real threads). */
internal fun idleUntil(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    check(condition()) { "timed out" }
}
