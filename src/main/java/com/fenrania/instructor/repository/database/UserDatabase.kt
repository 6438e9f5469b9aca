/*
 * Declares the user-account operations that RealmDatabase forwards to its user delegate: reactive
 * reads and updates of the stored User, boolean checks, and a nullable Car lookup.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.Car
import com.fenrania.instructor.repository.models.User

import io.reactivex.Flowable
import io.reactivex.Observable

interface UserDatabase {
    fun getUser() : Flowable<User>
    fun haveUser() : Boolean
    fun isFenraniaInstructor(): Boolean
    fun insertOrUpdate(user: User)
    fun updateAccount(user: User): Observable<User>
    fun getCar(): Car?
    fun updateUserWithOldAuthToken(user: User, optionalToken: String?)
}
