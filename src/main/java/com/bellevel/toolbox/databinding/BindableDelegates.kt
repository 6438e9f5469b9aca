package com.bellevel.toolbox.databinding

import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property of an [ObservableViewModel] that bindings follow: setting a different value reports
 * the property (BR id of the same name) as changed.
 */
fun <T> bindable(initialValue: T): ReadWriteProperty<ObservableViewModel, T> =
        BindableProperty(initialValue) { it }

/** As [bindable], for a property kept outside the view model that reports it. */
fun <T> bindable(observable: ObservableViewModel, initialValue: T): ReadWriteProperty<Any?, T> =
        BindableProperty(initialValue) { observable }

private class BindableProperty<R, T>(private var value: T,
                                     private val owner: (R) -> ObservableViewModel) : ReadWriteProperty<R, T> {

    override fun getValue(thisRef: R, property: KProperty<*>): T = value

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        if (this.value == value) {
            return
        }
        this.value = value
        owner(thisRef).notifyPropertyChanged(brId(property.name))
    }
}

private val brIds = ConcurrentHashMap<String, Int>()

/** The BR id of a property name; 0 (every property) for a name BR does not know. */
private fun brId(name: String): Int = brIds.getOrPut(name) {
    try {
        BR::class.java.getField(name).getInt(null)
    } catch (e: NoSuchFieldException) {
        0
    }
}
