@file:JvmName("ResettableLazyKt")

package com.fenrania.instructor.repository

/** Method that can be used to create a resettable lazy delegate and register with a manager. */
fun <PROPTYPE : Any> resettableLazy(manager: ResettableLazyManager,
                                    init: () -> PROPTYPE): ResettableLazy<PROPTYPE> {
    // Nothing is registered here; registration waits for the first read.
    return ResettableLazy(manager, init)
}


fun resettableManager(): ResettableLazyManager {
    return ResettableLazyManager()
}
