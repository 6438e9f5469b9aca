package com.fenrania.instructor.repository

import java.util.LinkedList

/**
 * A manager for [ResettableLazy]s that tracks registered delegates and can reset them all at once.
 */

class ResettableLazyManager {

    val managedDelegates = LinkedList<Resettable>()

    fun register(managed: Resettable) {
        synchronized(managedDelegates) {
            managedDelegates.add(managed)
        }
    }

    /**
     * Clearing after resetting is safe because each delegate registers again on its next read, so
     * none is listed twice.
     */
    fun reset() {
        synchronized(managedDelegates) {
            managedDelegates.forEach {
                it.reset()
            }
            managedDelegates.clear()
        }
    }
}
