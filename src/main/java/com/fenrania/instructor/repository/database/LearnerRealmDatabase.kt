/*
 * Stores and reads learners and learner requests in Realm, exposing reads as RxJava streams and
 * doing writes inside Realm transactions. Reads build a query, wrap the managed object or result
 * set with asFlowable, and drop emissions that are not both valid and loaded; list reads copy the
 * results into plain Lists. Writes run synchronously, except removeLearner, which is async. Every
 * call goes through the one Realm passed in, so it must be used on the thread that owns that
 * Realm.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.Award
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.LearnerDetails
import com.fenrania.instructor.repository.models.LearnerRequest
import com.fenrania.instructor.repository.models.TrackingCategoryProgress
import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class LearnerRealmDatabase(private val realm: Realm): LearnerDatabase {

    /**
     * findFirst runs synchronously, and if no request has this id the result is an empty Flowable
     * that completes at once instead of waiting for one to appear.
     */
    override fun getLearnerRequest(id: String): Flowable<LearnerRequest> =
            realm.where(LearnerRequest::class.java)
                    .equalTo("id", id)
                    .findFirst()
                    ?.asFlowable<LearnerRequest>()
                    ?.filter {
                        it.isValid && it.isLoaded
                    }
                    ?: Flowable.empty<LearnerRequest>()


    override fun removeLearner(id: String) {
        // The delete runs on a background Realm, so the learner may still be readable when this
        // returns; findAll handles zero or several matching ids alike.
        realm.executeTransactionAsync {
            it.where(Learner::class.java)
                    .equalTo("id", id)
                    .findAll().deleteAllFromRealm()
        }
    }


    /**
     * Each change to the Learner table emits a fresh snapshot List, and the filter skips results
     * that are not yet loaded or have been invalidated.
     */
    override fun getLearners(): Flowable<List<Learner>> {
        return realm.where(Learner::class.java)
                .findAll()
                .asFlowable()
                .filter {
                    it.isLoaded && it.isValid
                }
                .map { it.toList() }
    }

    override fun getLearnerRequests(): Observable<List<LearnerRequest>> {
        return realm.where(LearnerRequest::class.java)
                .findAll()
                .asFlowable()
                .filter {
                    it.isValid && it.isLoaded
                }
                .map { it.toList() }
                .toObservable()
    }

    /**
     * A null id, or a missing sort field or order, just leaves that clause out, so with neither
     * the first learner in table order is emitted. findFirstAsync hands back an object that stays
     * unloaded until the query finishes, which is why isLoaded is checked.
     */
    override fun getLearner(id: String?, sortField: String?, sortOrder: Sort?): Observable<Learner> {
        val query = realm.where(Learner::class.java)
        if (id !== null) query.equalTo("id", id)
        if (sortField !== null && sortOrder !== null) query.sort(sortField, sortOrder)
        return query.findFirstAsync().asFlowable<Learner>()
                .filter {
                    it.isValid && it.isLoaded}
                .toObservable()

    }

    override fun getLearnerForInstructor(instructorId: String?, hasPassed: Boolean, sortedField: String?, sortOrder: Sort?): Flowable<Learner> {
        val query = realm.where(Learner::class.java)
                .equalTo("instructorId", instructorId)

        // hasPassed is always applied here, unlike getLearnersForInstructor, where a null value
        // skips it.
        query.equalTo("hasPassed", hasPassed)

        if (sortedField !== null && sortOrder !== null) query.sort(sortedField, sortOrder)

        // With a sort set, the first of the sorted matches is taken, e.g. firstName ascending
        // gives the alphabetically first learner.
        return query.findFirst()?.asFlowable<Learner>()?.filter {
                    it.isValid && it.isLoaded
                }?: Flowable.empty<Learner>()
    }

    override fun getLearnersForInstructor(instructorId: String, hasPassed: Boolean?, sortField: String?, sortOrder: Sort?): Observable<List<Learner>> {
        val query = realm.where(Learner::class.java).
                equalTo("instructorId", instructorId)

        hasPassed?.let {
            query.equalTo("hasPassed", it)
        }

        if (sortField !== null && sortOrder !== null) query.sort(sortField, sortOrder)

        return query.findAllAsync()
                .asFlowable()
                .filter {
                    it.isValid && it.isLoaded
                }
                .map { it.toList() }
                .toObservable()
    }

    override fun learnerRequestSetRead(learnerRequest: LearnerRequest, read: Boolean) {
        realm.executeTransaction {
            // The new value is only stored if learnerRequest is managed by this Realm.
            learnerRequest.isRead = read
        }
    }

    override fun setNewLearnerRequests(learnerRequests: List<LearnerRequest>) {
        realm.executeTransaction({

            // All existing requests are deleted first, so afterwards the table holds only the new
            // list. Requests with a null geo are dropped, e.g. 5 passed in with 2 lacking geo
            // leaves 3 stored.
            it.where(LearnerRequest::class.java).findAll().deleteAllFromRealm()

            val filteredLearnerRequests = learnerRequests.filter {learnerRequest ->  learnerRequest.geo != null}

            it.copyToRealmOrUpdate(filteredLearnerRequests)

        })
    }

    override fun updateLearnerAwards(learnerId: String, awards: List<Award>) {
        realm.executeTransaction {
            // The copied awards are managed objects that can be added to the learner's list; if
            // learnerId matches nothing, the awards are still stored but linked to no learner.
            val managedAwards = it.copyToRealmOrUpdate(awards)
            it.where(Learner::class.java)
                    .equalTo("id", learnerId)
                    .findFirst()?.awards?.addAll(managedAwards)
        }
    }

    override fun haveLearner(id: String): Boolean  = realm.where(Learner::class.java).equalTo("id", id).count() > 0

    override fun updateSubcategoryProgress(report: TrackingCategoryProgress?, name: String, position: Int) {
        // get throws if position is outside subCategories, while a null report or list skips the
        // write.
        val category = report?.subCategories?.get(position)
        category?.let {
            realm.executeTransaction {
                category.progress = name
            }
        }
    }

    override fun setLearners(learners: List<Learner>): Observable<List<Learner>> {
        realm.executeTransaction {
            // Learners referenced by a learner request are kept
            val requestLearnerIds = it.where(LearnerRequest::class.java)
                    .findAll()
                    .mapNotNull { learnerRequest ->  learnerRequest.learner?.id }
                    .toTypedArray()
            // Learners are deleted unless a request references their id, so those survive even
            // when absent from the new list; then all LearnerDetails go before the upsert.
            it.where(Learner::class.java).beginGroup()
                    .not().`in`("id", requestLearnerIds)
                    .endGroup().findAll().deleteAllFromRealm()
            it.where(LearnerDetails::class.java).findAll().deleteAllFromRealm()
            it.copyToRealmOrUpdate(learners)
        }
        // Emits every stored learner, not only those just passed in.
        return getLearners().toObservable()
    }

    /**
     * The collection starts empty and fills in the background, newest pending request first.
     */
    override fun getNewLearnerRequestsAsync(): OrderedRealmCollection<LearnerRequest> = realm.where(LearnerRequest::class.java)
            .equalTo("status", "pending")
            .sort("createdAt", Sort.DESCENDING)
            .findAllAsync()


    override fun getLearnersAsync(currentUser: String, hasPassed: Boolean): RealmResults<Learner> =
            realm.where(Learner::class.java)
                    .equalTo("instructorId", currentUser)
                    .equalTo("hasPassed", hasPassed)
                    .sort("firstName", Sort.ASCENDING)
                    .findAllAsync()

}
