/*
 * Builds ObservableArrayList instances that data-binding layouts can watch, either from varargs or
 * by copying a List's elements in order.
 */
package com.fenrania.chat.utils

import android.databinding.ObservableArrayList
import android.databinding.ObservableList

fun <T> observableListOf(vararg items: T): ObservableList<T> {
    val result: ObservableList<T> = ObservableArrayList()
    result.addAll(items)
    return result
}

fun <T> List<T>.toObservableList(): ObservableList<T> {
    val result: ObservableList<T> = ObservableArrayList()
    result.addAll(this)
    return result
}
