package com.fenrania.utils

/**
 * Two arguments joined by one space, e.g. "a" and "b" give "a b".
 */
const val twoStringsWithSpaceFormat = "%s %s"

/**
 * Int extension to simplify usage of ternary operator:
 * returns [singleOrEmpty] if this is null or not greater than 1, otherwise [plular]
 */
fun Int?.takeIfSingleOrEmpty(singleOrEmpty: Int, plular: Int): Int =
    if (this == null || this <= 1) singleOrEmpty else plular

/**
 * Extension function to check if the string is not null or empty
 */
fun String?.isNotNullOrEmpty() = this != null && this.length > 0

/**
 * Function checks that none of the strings is null or empty
 */
fun isNotNullOrEmpty(vararg stringList: String?): Boolean {
    for(i in stringList) {
        // A string of only spaces has nonzero length, so it passes; only null or "" makes the
        // check fail.
        if(i == null || i.length == 0) {
            return false
        }
    }
    // Also reached when no strings are passed, so an empty call returns true.
    return true
}

/**
 * Extension function for String to check if the String has more characters than a given limit
 *
 * @param numOfCharacters: Int - the max number of characters
 */
fun String.longerThanCharacters(numOfCharacters: Int): Boolean = this.length > numOfCharacters


/**
 * Returns `this` string if not `null`, otherwise the string [s]
 */
fun String?.getOrDefault(s: String?): String? = this ?: s

/**
 * Returns `this` string if not `null`, otherwise the empty string
 */
fun String?.getOrEmpty() = this ?: ""
