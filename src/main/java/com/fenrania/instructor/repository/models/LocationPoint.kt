/*
 * A location sample. Reading point or timestamp before it is assigned throws.
 */
package com.fenrania.instructor.repository.models

class LocationPoint(
    val lesson_report_id: String?,
    val altitude: Double,
    val speed: Float,
    val heading: Float
) {
    lateinit var point: Point
    lateinit var timestamp: String

}
