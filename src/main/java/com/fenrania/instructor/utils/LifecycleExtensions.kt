/*
 * Registers this observer on the lifecycle and returns it through an unchecked cast to the type
 * the caller asks for.
 */
package com.fenrania.instructor.utils

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver

fun <T> LifecycleObserver.addTo(lifecycle: Lifecycle): T {
  lifecycle.addObserver(this)
  return this as T
}
