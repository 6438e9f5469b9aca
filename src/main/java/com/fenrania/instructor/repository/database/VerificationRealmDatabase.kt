/*
 * Answers verification queries against the Realm passed in. Single objects come back as nullable
 * values or as Flowables that complete empty when nothing matches, while the boolean checks count
 * or scan stored rows.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.BankAccount
import com.fenrania.instructor.repository.models.Verification
import com.fenrania.instructor.repository.models.VerificationResource
import com.fenrania.utils.isNotNullOrEmpty
import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmResults

class VerificationRealmDatabase(private val realm: Realm) : VerificationDatabase {

    /**
     * Only the first resource whose name field matches is watched.
     */
    override fun getVerificationResourceByName(name: String): Flowable<VerificationResource> {
        return realm.where(VerificationResource::class.java).equalTo("name", name)
            .findFirst()
            ?.asFlowable()
            ?: Flowable.empty()
    }

    override fun getVerification(): Verification? {
        return realm.where(Verification::class.java)
            .findFirst()
    }

    override fun haveBankAccount(): Boolean {
        return realm.where(BankAccount::class.java).count() > 0
    }

    /**
     * Each emission of the live query results is copied into a plain List.
     */
    override fun getBankAccounts(): Observable<List<BankAccount>> {
        return realm.where(BankAccount::class.java)
            .findAll()
            .asFlowable()
            .map { it: RealmResults<BankAccount> -> it.toList() }
            .toObservable()
    }

    /**
     * Counts resources marked unverified, so with no resources stored at all this returns true.
     */
    override fun isVerified(): Boolean {
        return realm.where(VerificationResource::class.java)
            .equalTo("verified", false)
            .count() == 0L
    }

    override fun hasStartedVerification(): Boolean {
        // Without a verification record this counts as started
        return getVerification()?.run {
            // With a stored record, verification counts as started once any resource has a
            // non-empty url, so no resources gives false.
            realm.where(VerificationResource::class.java)
                .findAll()
                .any {
                    isNotNullOrEmpty(it.url)
                }
        } ?: true

    }
}
