/*
 * Contract for handling or for only logging a caught throwable.
 */
package com.fenrania.instructor.repository

interface ExceptionHandler {
    fun handleException(throwable: Throwable)
    fun logException(e: Throwable)

}
