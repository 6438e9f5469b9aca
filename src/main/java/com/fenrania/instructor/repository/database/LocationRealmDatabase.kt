/*
 * Serves SavedLocation records from the injected Realm, looked up by id or by learnerId. They come
 * back as a one-object stream, as live results that load in the background, or as lists that are
 * emitted again whenever the stored locations change.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.SavedLocation
import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class LocationRealmDatabase(private val realm: Realm) : LocationDatabase {

    /**
     * When no location has this id, findFirst gives null and the caller gets an empty Flowable
     * that completes without emitting anything.
     */
    override fun getSavedLocation(id: String): Flowable<SavedLocation> {
        return realm.where(SavedLocation::class.java)
                .equalTo("id", id)
                .findFirst()
                ?.asFlowable<SavedLocation>() ?: Flowable.empty()
    }

    /**
     * The results are sorted by name A to Z and load asynchronously, so isLoaded is false until
     * Realm finishes the query.
     */
    override fun getLearnerLocationsAsync(learnerId: String): RealmResults<SavedLocation> {
        return realm.where(SavedLocation::class.java).equalTo("learnerId", learnerId).sort("name",
                Sort.ASCENDING).findAllAsync()
    }

    /**
     * Each change to the matching results emits a fresh Kotlin list built from the current
     * RealmResults.
     */
    override fun getSavedLocations(id: String): Observable<List<SavedLocation>> {
        return realm.where(SavedLocation::class.java)
                .equalTo("learnerId", id)
                .findAll()
                .asFlowable()
                .map { realmResults -> realmResults.toList() }
                .toObservable()
    }
}
