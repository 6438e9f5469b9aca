/*
 * Non-Realm point with a fixed "Point" type; its coordinates list starts empty even though its
 * capacity is two.
 */
package com.fenrania.instructor.repository.models

class Point {
    val type = "Point"
    var coordinates = ArrayList<Double>(2)

}
