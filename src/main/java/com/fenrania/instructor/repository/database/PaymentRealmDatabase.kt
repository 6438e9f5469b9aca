/*
 * Stores Payment records in the injected Realm; writes run in transactions, and reads return live
 * streams, a one-off detached snapshot, or a single managed object.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.Payment
import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.Sort

class PaymentRealmDatabase(private val realm: Realm) : PaymentDatabase {

    override fun getPayment(id: String): Flowable<Payment> {
        return realm.where(Payment::class.java)
                .equalTo("id", id)
                .findFirst()
                ?.asFlowable<Payment>() ?: Flowable.empty()
    }

    override fun getPayments(): Observable<List<Payment>> {
        // The filter drops any emission whose results are not yet loaded, so subscribers only
        // receive complete lists.
        return realm.where(Payment::class.java)
                .findAll()
                .asFlowable()
                .filter { it.isLoaded }
                .map { realmResults -> realmResults.toList() }
                .toObservable()
    }

    // Replaces all stored payments with the given list
    override fun setPayments(payments: List<Payment>) {
        // The delete and the insert share one transaction, so change listeners only see the final
        // replaced set.
        realm.executeTransaction { r ->
            r.where(Payment::class.java).findAll().deleteAllFromRealm()
            r.insert(payments)
        }
    }

    override fun getPaymentsCopy(): Flowable<List<Payment>> {
        // copyFromRealm detaches the payments, newest date first, and they are emitted just once,
        // so later changes in the database do not reach this list.
        return Flowable.just(realm.copyFromRealm(realm.where(Payment::class.java)
                .sort("date", Sort.DESCENDING)
                .findAll()))
    }

    override fun addPayment(payment: Payment) {
        // A payment whose primary key already exists replaces the stored one.
        realm.executeTransaction { it.insertOrUpdate(payment) }
    }

    override fun getPaymentForLesson(lessonId: String): Payment? {
        // Gives null when no payment has this lessonId, or the first match when several do.
        return realm.where(Payment::class.java)
                .equalTo("lessonId", lessonId)
                .findFirst()
    }
}
