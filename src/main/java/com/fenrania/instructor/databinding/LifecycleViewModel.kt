/*
 * Base view model that clears its Rx subscriptions in compositeDisposable on ON_DESTROY, once it
 * is registered as a lifecycle observer.
 */
package com.fenrania.instructor.databinding

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent

import com.bellevel.toolbox.databinding.ObservableViewModel

import io.reactivex.disposables.CompositeDisposable

open class LifecycleViewModel : ObservableViewModel(), LifecycleObserver {

  val compositeDisposable = CompositeDisposable()

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun destroy() {
    // Unlike dispose, clear keeps the container usable afterwards.
    compositeDisposable.clear()
  }

}
