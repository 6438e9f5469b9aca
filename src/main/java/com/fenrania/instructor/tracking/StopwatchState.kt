/*
 * Two states a Stopwatch reports: RUNNING after resume, STOP after pause.
 */
package com.fenrania.instructor.tracking

enum class StopwatchState {
    RUNNING,
    STOP
}
