/*
 * Implements BaseDatabase on a single Realm passed in by the caller. Synchronous methods wrap each
 * write in executeTransaction and block until it commits. Async methods use
 * executeTransactionAsync, which runs the write on a background Realm and reports back on the
 * calling thread. Reads return unmanaged copies.
 */
package com.fenrania.instructor.repository.database

import android.util.Log
import io.reactivex.Flowable
import io.realm.Realm
import io.realm.Realm.Transaction.OnError
import io.realm.Realm.Transaction.OnSuccess
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.kotlin.isValid

class BaseRealmDatabase(
    private val realm: Realm
) : BaseDatabase {

    override fun insertOrUpdate(realmObject: RealmObject) {
        realm.executeTransaction{
            it.insertOrUpdate(realmObject)
        }
    }

    override fun insertOrUpdate(objects: Collection<RealmModel>) {
        realm.executeTransaction{
            it.insertOrUpdate(objects)
        }
    }

    override fun <E : RealmModel> copyToRealmOrUpdateAsync(
        realmObject: E, onSuccessCallback: OnSuccess?
    ) {
        // A null callback is replaced with a no-op, and no error listener is given, unlike the
        // list overload below, which logs failures.
        realm.executeTransactionAsync({ realm ->
            realm.copyToRealmOrUpdate(realmObject)
        }, onSuccessCallback ?: OnSuccess {})
    }

    override fun <E : RealmModel> copyToRealmOrUpdateAsync(
        objects: Iterable<E>, onSuccessCallback: OnSuccess?
    ) {
        realm.executeTransactionAsync({ realm ->
            realm.copyToRealmOrUpdate(objects)
        }, onSuccessCallback, OnError { error -> Log.e("copyToRealmOrUpdate", error.message.toString()) })
    }

    override fun <E : RealmModel> copyToRealmOrUpdate(
        objects: Iterable<E>
    ) {
        realm.executeTransaction{
            it.copyToRealmOrUpdate(objects)
        }
    }

    override fun <E : RealmModel> copyFromRealm(
        realmObject: E
    ): Flowable<E> {
        // A deleted object or a closed Realm makes the object invalid, so the Flowable completes
        // without emitting.
        return if (realmObject.isValid()) {
            Flowable.just(realm.copyFromRealm(realmObject))
        } else {
            Flowable.empty()
        }
    }

    override fun <E : RealmModel> copyFromRealm(
        objects: Iterable<E>
    ): Flowable<List<E>> {
        return Flowable.just(realm.copyFromRealm(objects))
    }

    override fun deleteAll(onSuccess: () -> Unit) {
        // Removes every object of every class in this Realm, and calls onSuccess only after that
        // transaction commits.
        realm.executeTransactionAsync({ realm ->
            realm.deleteAll()
        }, OnSuccess {
            onSuccess.invoke()
        })
    }
}
