package com.fenrania.testing

import android.os.Looper
import io.reactivex.Flowable
import io.reactivex.Observable
import org.robolectric.Shadows.shadowOf

/**
 * Lets the main looper run until the stream has delivered its first item (null when it completes
 * empty) and rethrows its error. The app's own schedulers stay as they are.
 */
fun <T : Any> firstOf(observable: Observable<T>, timeoutMillis: Long = 20_000): T? {
    var result: T? = null
    var error: Throwable? = null
    var done = false
    val disposable = observable.take(1).subscribe({ result = it }, { error = it; done = true }, { done = true })
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!done && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    disposable.dispose()
    error?.let { throw it }
    check(done) { "no answer within $timeoutMillis ms" }
    return result
}

fun <T : Any> firstOf(flowable: Flowable<T>): T? = firstOf(flowable.toObservable())
