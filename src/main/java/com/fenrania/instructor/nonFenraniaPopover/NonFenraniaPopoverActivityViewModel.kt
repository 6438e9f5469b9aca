/*
 * Sends a callback request through the repository when a view is clicked and reports success or
 * failure with a toast. The subscription is kept in a composite so that onDisposed can cancel it.
 */
package com.fenrania.instructor.nonFenraniaPopover

import android.view.View
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.Repository
import com.fenrania.instructor.tracking.Toaster
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class NonFenraniaPopoverActivityViewModel(private val repository: Repository, private val toaster: Toaster) : ObservableViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun requestCallback(view: View) {
        repository.requestCallback().subscribe({
            toaster.show(R.string.request_callback_success)
        }, {
            toaster.show(R.string.request_callback_failed)
        }).addTo(compositeDisposable)
    }

    override fun onDisposed() {
        super.onDisposed()
        // Disposing cancels any request still pending, so no toast appears after the view model is
        // torn down.
        compositeDisposable.dispose()
    }
}
