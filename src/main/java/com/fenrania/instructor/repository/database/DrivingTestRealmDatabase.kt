/*
 * Keeps driving-test centres in Realm. setTestCentres replaces the whole set, getTestCentre
 * streams one managed centre by id, and copyTestCentreByName returns detached copies of the
 * centres whose name contains the text, ignoring case.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.TestCentre
import io.reactivex.Flowable
import io.realm.Case
import io.realm.Realm

class DrivingTestRealmDatabase(private val realm: Realm) : DrivingTestDatabase {

    override fun getTestCentre(id: String): Flowable<TestCentre> {
        // No match gives an empty Flowable.
        return realm.where(TestCentre::class.java).equalTo("id", id).findFirst()?.asFlowable() ?:Flowable.empty()
    }

    override fun setTestCentres(testCentres: List<TestCentre>) {
        // The delete and the copy share one transaction, so the old set is never visible alongside
        // a partial new one.
        realm.executeTransaction { realm ->
            realm.where(TestCentre::class.java).findAll().deleteAllFromRealm()
            realm.copyToRealm(testCentres)
        }
    }

    override fun copyTestCentreByName(name: String): List<TestCentre> {

        // copyFromRealm detaches the results, so the list can be edited without a transaction and
        // no longer follows later database changes.
        return realm.copyFromRealm(realm.where(TestCentre::class.java).contains("name", name, Case.INSENSITIVE).findAll())

    }
}
