/*
 * Declares the Realm persistence operations the repository uses: synchronous writes, asynchronous
 * writes with an optional success callback, detached copies returned as Flowables, and wiping all
 * data.
 */
package com.fenrania.instructor.repository.database

import io.reactivex.Flowable
import io.realm.Realm.Transaction.OnSuccess
import io.realm.RealmModel
import io.realm.RealmObject

interface BaseDatabase {

    fun insertOrUpdate(realmObject: RealmObject)

    fun insertOrUpdate(objects: Collection<RealmModel>)

    /**
     * These default overloads pass a null callback to the two-argument versions, so implementers
     * only write those.
     */
    fun <E : RealmModel> copyToRealmOrUpdateAsync(
        objects: Iterable<E>
    ) = copyToRealmOrUpdateAsync(objects, null)

    fun <E : RealmModel> copyToRealmOrUpdateAsync(realmObject: E) = copyToRealmOrUpdateAsync(realmObject, null)

    fun <E : RealmModel> copyToRealmOrUpdateAsync(realmObject: E, onSuccessCallback: OnSuccess?)

    fun <E : RealmModel> copyToRealmOrUpdateAsync(
        objects: Iterable<E>,
        onSuccessCallback: OnSuccess?
    )

    fun <E : RealmModel> copyToRealmOrUpdate(
        objects: Iterable<E>
    )

    fun <E : RealmModel> copyFromRealm(realmObject: E): Flowable<E>

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): Flowable<List<E>>

    fun deleteAll(onSuccess: () -> Unit)
}
