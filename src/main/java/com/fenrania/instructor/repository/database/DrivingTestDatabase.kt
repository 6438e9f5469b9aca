package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.TestCentre
import io.reactivex.Flowable

/**
 * setTestCentres replaces all stored centres rather than merging.
 */
interface DrivingTestDatabase {
    // get a test centre
    fun getTestCentre(id: String): Flowable<TestCentre>

    // get a list of test centres based on filter text
    fun copyTestCentreByName(name: String): List<TestCentre>

    // complete override of the current test centre database with supplied list
    fun setTestCentres(testCentres: List<TestCentre>)
}
