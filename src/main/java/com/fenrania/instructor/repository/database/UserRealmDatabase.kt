package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.Car
import com.fenrania.instructor.repository.models.Metadata
import com.fenrania.instructor.repository.models.NotificationPreferences
import com.fenrania.instructor.repository.models.User
import com.fenrania.utils.isNotNullOrEmpty
import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.Realm

class UserRealmDatabase(private val realm: Realm) : UserDatabase {

    /**
     * Completes without emitting when no user is stored; otherwise emits the stored user and again
     * whenever it changes.
     */
    override fun getUser(): Flowable<User> =
        realm.where(User::class.java)
            .findFirst()
            ?.asFlowable()
            ?: Flowable.empty()

    override fun getCar(): Car? =
        realm.where(Car::class.java).findFirst()

    override fun isFenraniaInstructor(): Boolean {
        return realm.where(User::class.java).findFirst()?.isFenraniaUser ?: false
    }

    override fun insertOrUpdate(user: User) {
        // Runs asynchronously, so a read straight after this call can still see the old user.
        realm.executeTransactionAsync {
            // First we remove current metadata
            it.where(Metadata::class.java).findAll().deleteAllFromRealm()
            // then we remove the car
            it.where(Car::class.java).findAll().deleteAllFromRealm()
            // then we remove the Notification Preferences
            it.where(NotificationPreferences::class.java).findAll().deleteAllFromRealm()

            // Finally we insert new (updated) user with all stuff related
            it.insertOrUpdate(user)
        }
    }

    override fun updateAccount(user: User): Observable<User> {
        // Synchronous, unlike insertOrUpdate, so the getUser call below already sees the new user.
        realm.executeTransaction {
            // First we remove current metadata
            it.where(Metadata::class.java).findAll().deleteAllFromRealm()
            // then we remove the car
            it.where(Car::class.java).findAll().deleteAllFromRealm()
            // then we remove Notification Preferences
            it.where(NotificationPreferences::class.java).findAll().deleteAllFromRealm()
            // Finally we insert new (updated) user with all stuff related
            it.copyToRealmOrUpdate(user)
        }
        // Skips emissions where the user is not loaded yet or has been deleted.
        return getUser().toObservable()
            .filter { user -> user.isLoaded && user.isValid }
    }

    override fun updateUserWithOldAuthToken(user: User, optionalToken: String?) {
        realm.executeTransaction {
            val currentUser = it.where(User::class.java).findFirst()
            // If the token is empty and no user is stored, the token already on the given user is
            // kept.
            if (isNotNullOrEmpty(optionalToken)) {
                // use the given token
                user.authToken = optionalToken
            } else currentUser?.let {
                // otherwise keep the token of the stored user
                user.authToken = it.authToken
            }
            it.copyToRealmOrUpdate(user)
        }
    }

    override fun haveUser(): Boolean {
        return realm.where(User::class.java).count() > 0
    }
}
