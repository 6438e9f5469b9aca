package com.fenrania.instructor.repository

/**
 * Describes a class that can reset the contents of a delegate.
 *
 */
interface Resettable {

    /** Reset this delegate. */
    fun reset()
}
