package com.bellevel.toolbox.delegates.observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Runs [action] with each value set on the property, after it is stored. */
fun <R, T> ReadWriteProperty<R, T>.doOnNext(action: (T) -> Unit): ReadWriteProperty<R, T> {
    val delegate = this
    return object : ReadWriteProperty<R, T> {
        override fun getValue(thisRef: R, property: KProperty<*>): T = delegate.getValue(thisRef, property)

        override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
            delegate.setValue(thisRef, property, value)
            action(value)
        }
    }
}
