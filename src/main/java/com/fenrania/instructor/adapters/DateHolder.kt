/*
 * Holds a date string together with a count that starts at 1 and rises only through
 * incrementTotal.
 */
package com.fenrania.instructor.adapters

class DateHolder(val date: String) {

    val formattedDate: String = date
        get() {return field}

    var total: Int = 1
        private set

    fun incrementTotal() {
        total++
    }
}
