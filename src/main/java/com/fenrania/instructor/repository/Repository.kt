/*
 * Joins the local database and API contracts into one repository type. Callers build it through
 * create, which returns an InstructorRepository.
 */
package com.fenrania.instructor.repository

import com.fenrania.instructor.repository.api.ApiRepository
import com.fenrania.instructor.repository.database.Database
import io.reactivex.Scheduler

interface Repository : Database, ApiRepository {


    companion object {
        /**
         * The two schedulers are passed on in the same order, and the tracker is passed by name.
         */
        fun create(subscriber: Scheduler, observer: Scheduler, exceptionHandler: ExceptionHandler, preferencesHelper: PreferencesHelper, repositoryTracker: RepositoryTracker): Repository {
            return InstructorRepository(subscriber, observer, exceptionHandler, preferencesHelper, repositoryTracker = repositoryTracker)
        }
    }
}
