/*
 * Declares the storage contract for learners and learner requests: lookups by id or by instructor
 * with an optional pass filter and sort, bulk replacement, award and progress updates, and read
 * flags. Overloads fill in defaults and forward to the three-argument getLearner or the
 * four-argument getLearnersForInstructor, so only those full forms need implementing. Results come
 * back as RxJava streams or as live Realm collections.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.Award
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.LearnerRequest
import com.fenrania.instructor.repository.models.TrackingCategoryProgress
import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.OrderedRealmCollection
import io.realm.RealmResults
import io.realm.Sort

/**
 * A call to getLearner with a single String resolves to the id overload, because Kotlin prefers
 * the candidate that needs no default values. Passing a Sort as the second argument selects the
 * sort overload, and a call with no arguments also uses the sort overload.
 */
interface LearnerDatabase {
    //Get a learner
    fun getLearner(id: String?): Observable<Learner> = getLearner(id, null, null)

    //Get a learner
    fun getLearner(sortedField: String? = null, sortOrder: Sort? = null): Observable<Learner> = getLearner(null, sortedField, sortOrder)

    //Get a learner
    fun getLearner(id: String?, sortedField: String? = null, sortOrder: Sort? = null): Observable<Learner>

    //Get a list of learners for an instructor
    fun getLearnersForInstructor(instructorId: String, hasPassed: Boolean?): Observable<List<Learner>> = getLearnersForInstructor(
        instructorId, hasPassed, null, null)

    //Get a list of learners for an instructor
    fun getLearnersForInstructor(
        instructorId: String,
        hasPassed: Boolean?,
        sortField: String?,
        sortOrder: Sort?
    ): Observable<List<Learner>>

    /**
     * Unlike the list form, hasPassed is required here and the result is a Flowable of single
     * learners.
     */
    fun getLearnerForInstructor(
        instructorId: String?,
        hasPassed: Boolean,
        sortedField: String?,
        sortOrder: Sort? = null
    ): Flowable<Learner>

    // set all of the learners in the database
    fun setLearners(learners: List<Learner>): Observable<List<Learner>>

    fun updateLearnerAwards(learnerId: String, awards: List<Award>)

    fun setNewLearnerRequests(learnerRequests: List<LearnerRequest>)

    //Get all learners
    fun getLearners(): Flowable<List<Learner>>

    fun getNewLearnerRequestsAsync(): OrderedRealmCollection<LearnerRequest>

    fun haveLearner(id: String): Boolean

    /**
     * The return type is nullable, so callers must handle a null result.
     */
    fun getLearnersAsync(currentUser: String, hasPassed: Boolean): RealmResults<Learner>?

    fun removeLearner(id: String)

    /**
     * Emits nothing when the request is absent.
     */
    fun getLearnerRequest(id: String): Flowable<LearnerRequest>

    fun getLearnerRequests(): Observable<List<LearnerRequest>>

    /**
     * The report may be null, so implementations must handle a missing progress record.
     */
    fun updateSubcategoryProgress(report: TrackingCategoryProgress?, name: String, position: Int)

    fun learnerRequestSetRead(learnerRequest: LearnerRequest, read: Boolean)
}
