/*
 * Persists and observes Module records in the injected Realm, writing in a transaction and
 * streaming every stored module as a list that updates on change.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.Module
import io.reactivex.Observable
import io.realm.Realm

class ModuleRealmDatabase(private val realm: Realm) : ModuleDatabase {

    override fun updateModules(modules: List<Module>) {
        // Existing modules with matching primary keys are overwritten, and modules missing from
        // the list stay stored.
        realm.executeTransaction { r -> r.copyToRealmOrUpdate(modules) }
    }

    override fun getModules(): Observable<List<Module>> {
        return realm.where(Module::class.java)
                .findAll()
                .asFlowable()
                .map { realmResults -> realmResults.toList() }
                .toObservable()
    }
}
