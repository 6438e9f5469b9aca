/*
 * Lists four tracking states and defines no transitions between them.
 */
package com.fenrania.instructor.tracking

enum class TrackingState {
    TRACKING, NOTES, AWARD, COMPLETE
}
