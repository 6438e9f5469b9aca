package com.fenrania.instructor.repository.models

/**
 * The point test centres are searched around.
 */
data class LonLat(val lon: Double, val lat: Double)
