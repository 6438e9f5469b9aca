/*
 * Shares one Realm on "repository.realm", opened on the first getInstance call through
 * double-checked locking on a volatile field.
 */
package com.fenrania.instructor.repository

import io.realm.Realm
import io.realm.RealmConfiguration

class RepositoryRealm {
    companion object {
        @Volatile private var INSTANCE: Realm? = null
        private var realmRepositoryConfig: RealmConfiguration = RealmConfiguration
                .Builder()
                .schemaVersion(2L)
                .deleteRealmIfMigrationNeeded()
                .name("repository.realm")
                .modules(RepositoryModule())
                .build()

        fun getInstance(): Realm = INSTANCE?: synchronized(this) {
            INSTANCE?: realm.also { INSTANCE = it }
        }

        /**
         * Each read opens a new Realm; only getInstance keeps one.
         */
        private val realm : Realm
            get() = Realm.getInstance(realmRepositoryConfig)
    }
}
