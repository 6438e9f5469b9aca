/*
 * Declares a Realm library module that covers every model class here.
 */
package com.fenrania.instructor.repository

import io.realm.annotations.RealmModule

@RealmModule(library = true, allClasses = true)
class RepositoryModule
