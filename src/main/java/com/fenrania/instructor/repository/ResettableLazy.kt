package com.fenrania.instructor.repository

import kotlin.reflect.KProperty

/**
 * A delegate based on Lazy that can be reset and is managed by a [ResettableLazyManager] so that
 * managed delegates can be reset automatically.
 */
class ResettableLazy<PROPTYPE : Any>(val manager: ResettableLazyManager,
                                     val init: () -> PROPTYPE) : Resettable {

    // Silence the "this is used before it is initialised" warning. This is okay since setting
    // the actual value will result in the parameter always being an instance of ResettableLazy
    // and not null.
    // noinspection LeakingThis
    @Volatile
    var lazyHolder: Lazy<PROPTYPE> = makeInitBlock()

    /**
     * Reads through whatever Lazy is current, so a read after reset runs init again.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>) = lazyHolder.value

    override fun reset() {
        lazyHolder = makeInitBlock()
    }

    /**
     * Registration happens on first read, so a delegate never read is never reset.
     */
    fun makeInitBlock(): Lazy<PROPTYPE> = lazy {
        manager.register(this)
        init()
    }
}
