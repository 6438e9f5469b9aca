/*
 * Contract for adapters that receive their whole data set of type T through a single setData call.
 */
package com.fenrania.instructor.adapters

interface BindableAdapter<T> {
    fun setData(data: T)
}
