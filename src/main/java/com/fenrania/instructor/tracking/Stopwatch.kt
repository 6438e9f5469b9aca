package com.fenrania.instructor.tracking

/**
 * Elapsed time is now minus startTime. pause stores the elapsed time, and resume moves startTime
 * back by that amount so counting continues.
 */
class Stopwatch {
    private var startTime: Long = 0
    // Holds the elapsed time, in milliseconds, at the moment the timer was paused, so that
    // it may be resumed from the correct elapsed time position.
    private var currentTime: Long = 0
    // Is the timer currently running
    private var running: Boolean = false

    var state: StopwatchState = StopwatchState.STOP

    // Returns the portion of the current minute displayed by the stopwatch, in seconds
    private val elapsedTimeSecs: String
        get() {
            var elapsedTimeSecs: Long = 0
            if (running) {
                elapsedTimeSecs = System.currentTimeMillis() - startTime
                // Example: 3,725,000 ms gives 3725 s, and % 60 gives 5, shown as "05".
                elapsedTimeSecs /= 1000
                elapsedTimeSecs %= 60
            }
            return if (elapsedTimeSecs > 9) {
                "$elapsedTimeSecs"
            } else {
                "0$elapsedTimeSecs"
            }
        }

    // Returns the portion of the current hour displayed by the stopwatch, in minutes
    private val elapsedTimeMin: String
        get() {
            var elapsedTimeMin: Long = 0
            if (running) {
                elapsedTimeMin = System.currentTimeMillis() - startTime
                elapsedTimeMin /= (1000 * 60).toLong()
                // Example: 3,725,000 ms gives 62 min, and % 60 gives 2, shown as "02".
                elapsedTimeMin %= 60
            }
            return if (elapsedTimeMin > 9) {
                "$elapsedTimeMin"
            } else {
                "0$elapsedTimeMin"
            }
        }

    // Returns the hours displayed by the stopwatch
    private val elapsedTimeHour: String
        get() {
            var elapsedTimeHour: Long = 0
            if (running) {
                elapsedTimeHour = System.currentTimeMillis() - startTime
                // Hours do not wrap, so 100 or more hours shows three digits.
                elapsedTimeHour /= (1000 * 60 * 60).toLong()
            }
            return if (elapsedTimeHour > 9) {
                "$elapsedTimeHour"
            } else {
                "0$elapsedTimeHour"
            }
        }


    /**
     * Call this to pause the stopwatch.
     */
    fun pause() {
        running = false
        currentTime = System.currentTimeMillis() - startTime
        state = StopwatchState.STOP
    }

    /**
     * Call this to resume the stopwatch.
     */
    fun resume() {
        running = true
        // Example: paused at 90,000 ms, startTime becomes now minus 90,000, so the display
        // continues from 00:01:30.
        startTime = System.currentTimeMillis() - currentTime
        state = StopwatchState.RUNNING
    }

    override fun toString(): String {
        // Format is HH:MM:SS.
        return elapsedTimeHour + ":" + elapsedTimeMin + ":" + elapsedTimeSecs
    }
}
