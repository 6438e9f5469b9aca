package com.bellevel.toolbox.databinding

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.databinding.Observable
import android.databinding.PropertyChangeRegistry
import android.support.annotation.RestrictTo

/**
 * A view model that bindings observe: a change is reported with [notifyPropertyChanged] (one
 * property, by its BR id) or [notifyChange] (all of them). While bound, it follows the lifecycle of
 * the screen that shows it, and [onDisposed] runs when that screen is destroyed.
 */
open class ObservableViewModel : Observable, LifecycleObserver {

    @Transient
    private var callbacks: PropertyChangeRegistry? = null

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) {
            callbacks ?: PropertyChangeRegistry().also { callbacks = it }
        }.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        synchronized(this) { callbacks }?.remove(callback)
    }

    /** Every property changed. */
    fun notifyChange() {
        notifyPropertyChanged(0)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        synchronized(this) { callbacks }?.notifyCallbacks(this, fieldId, null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onScreenDestroyed() {
        onDisposed()
    }

    /** The screen that owned this view model ended: release what it holds. */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    open fun onDisposed() {
    }
}
