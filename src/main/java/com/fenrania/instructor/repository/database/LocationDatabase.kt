/*
 * Declares the saved-location lookups: one location by id as a Flowable, a list as an Observable,
 * and a learner's locations as Realm results.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.SavedLocation

import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.RealmResults

interface LocationDatabase {
    fun getSavedLocation(id: String): Flowable<SavedLocation>
    fun getSavedLocations(id: String): Observable<List<SavedLocation>>
    fun getLearnerLocationsAsync(learnerId: String) : RealmResults<SavedLocation>
}
