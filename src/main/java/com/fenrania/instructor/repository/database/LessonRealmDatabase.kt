/*
 * Implements LessonDatabase on one Realm instance. It turns queries over Lesson, LessonNote,
 * LessonReportItem and RoutePoint into counts, detached lists or RxJava streams that emit again
 * when the results change. Every write runs inside realm.executeTransaction, so each method's
 * deletes, inserts and link updates commit together.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.DrivingTest
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonNote
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.repository.models.Note
import com.fenrania.instructor.repository.models.RoutePoint

import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class LessonRealmDatabase(val realm: Realm) : LessonDatabase {

    /**
     * Runs one count query per learner, so cost grows with the number of learners; for example,
     * three learners where only one has lessons gives 2.
     */
    override fun getLearnersWithoutLessonCount(learners: RealmResults<Learner>): Int {
        var count = 0

        learners.map { it.id }.forEach { id ->
            if (realm.where(Lesson::class.java).equalTo("learnerId", id).count() == 0L) count++
        }

        return count
    }

    override fun copyAllRequiresPersistenceLessons(): Flowable<List<Lesson>> {
        // copyFromRealm detaches the results, so the single emitted list is a snapshot that never
        // updates.
        return Flowable.just(realm.copyFromRealm(realm.where(Lesson::class.java)
                .equalTo("requiresPersistence", true)
                .findAll()))
    }

    override fun getAllRequiresPersistenceLessons(): Flowable<RealmResults<Lesson>> {
        val lessons = allRequiresPersistenceLessonsQuery().findAll()

        // Unlike the copy variant, this stream emits the live results again whenever matching
        // lessons change.
        return lessons?.asFlowable() ?: Flowable.empty()
    }

    private fun allRequiresPersistenceLessonsQuery(): RealmQuery<Lesson> {
        return realm.where(Lesson::class.java).equalTo("requiresPersistence", true)
    }

    override fun getLesson(lessonId: String): Observable<Lesson> {
        // findFirstAsync first hands back an unloaded placeholder; the filter holds emissions back
        // until the query has finished and the object is valid.
        return realm.where(Lesson::class.java).equalTo("id", lessonId).findFirstAsync()
                .asFlowable<Lesson>()
                .filter { it.isValid && it.isLoaded }
                .toObservable()
    }

    override fun getLessons(equalField: String?, equalValue: String?, sortField: String?, sortOrder: Sort?): Flowable<List<Lesson>> {
        val query = realm.where(Lesson::class.java)

        // A null equalField applies no filter; a non-null field with a null equalValue matches
        // rows whose field is null.
        if (equalField != null) {
            query.equalTo(equalField, equalValue)
        }

        if (sortField != null && sortOrder != null) {
            query.sort(sortField, sortOrder)
        }

        return query.findAll()
                .asFlowable()
                .filter { it.isLoaded && it.isValid }
                .map { it.toList() }
    }

    override fun getLessonsForDateAsync(date: String): Flowable<RealmResults<Lesson>> {
        // startDate is matched as a string prefix, so a shorter date string selects a wider range,
        // and the ascending sort follows string order.
        return realm.where(Lesson::class.java)
                .sort("startDate", Sort.ASCENDING)
                .beginsWith("startDate", date)
                .findAllAsync()
                .asFlowable()
    }

    override fun setStatus(lessonId: String, status: String) {
        realm.executeTransaction {
            // An unknown lesson id is ignored without error.
            it.where(Lesson::class.java).equalTo("id", lessonId).findFirst()?.let { lesson ->
                lesson.status = status
            }
        }
    }

    override fun getLessonNotes(): Observable<List<LessonNote>> {
        return realm.where(LessonNote::class.java).findAll()
                .asFlowable()
                .map { it.toList() }
                .toObservable()
    }

    override fun setLessonNotes(notes: List<LessonNote>) {
        realm.executeTransaction {
            // Existing notes are deleted in the same transaction, so the stored set is replaced
            // rather than merged and observers never see a half-cleared state.
            it.where(Note::class.java).findAll().deleteAllFromRealm()
            it.where(LessonNote::class.java).findAll().deleteAllFromRealm()
            it.copyToRealm(notes)
        }
    }

    override fun setTest(lessonId: String, drivingTest: DrivingTest) {
        realm.executeTransaction {
            // The test is stored even when no lesson matches, and the lesson links to the managed
            // copy, not the argument.
            val test = it.copyToRealmOrUpdate(drivingTest)

            it.where(Lesson::class.java).equalTo("id", lessonId).findFirst()?.let { lesson ->
                lesson.testDay = test
                it.insertOrUpdate(lesson)
            }
        }
    }

    override fun setRequiresPersistence(lessonId: String, persistance: Boolean) {
        realm.executeTransaction {
            it.where(Lesson::class.java).equalTo("id", lessonId).findFirst()?.let { lesson ->
                lesson.isRequiresPersistence = persistance

                val copy = it.copyToRealmOrUpdate(lesson)
            }
        }
    }

    override fun getLessonReportItem(lessonId: String): Observable<LessonReportItem> {
        // The lookup runs synchronously: if no report exists yet, the result completes empty and
        // will not emit if one is added later.
        return realm.where(LessonReportItem::class.java).equalTo("lessonId", lessonId).findFirst()?.asFlowable<LessonReportItem>()
                ?.filter { it.isLoaded && it.isValid }
                ?.toObservable()
                ?: Observable.empty()
    }

    override fun getLessonsToComplete(): Flowable<RealmResults<Lesson>> {
        // A lesson qualifies only if it is not complete, has both note fields set, has the award
        // completed and is still marked for persistence.
        return realm.where(Lesson::class.java)
                .notEqualTo("status", "complete")
                .isNotNull("thisLessonNotes")
                .isNotNull("nextLessonNotes")
                .equalTo("completedAward", true)
                .equalTo("requiresPersistence", true)
                .findAll()
                .asFlowable()
    }

    override fun haveLessons(): Boolean {
        return realm.where(Lesson::class.java).count() > 0
    }

    override fun getLessonReportRoute(lessonReportId: String): RealmResults<RoutePoint> {
        return realm.where(RoutePoint::class.java).equalTo("lessonReportId", lessonReportId).findAll()
    }

    override fun setLessonReportRoute(lessonReport: LessonReportItem, route: List<RoutePoint>) {
        realm.executeTransaction {
            // Old route points for this report are deleted before the new ones are copied in, so a
            // repeated call replaces the route instead of storing duplicates.
            it.where(RoutePoint::class.java).equalTo("lessonReportId", lessonReport.id).findAll().deleteAllFromRealm()

            var routeCopy = it.copyToRealm(route)

            if (lessonReport.route == null) lessonReport.route = RealmList()

            lessonReport.route!!.addAll(routeCopy)
        }

    }

    override fun getLessonReports(): Observable<List<LessonReportItem>> {
        return realm.where(LessonReportItem::class.java).findAll()
                .asFlowable()
                .map { it.toList() }
                .toObservable()
    }

    override fun haveRoute(lessonReportId: String): Boolean {
        return realm.where(RoutePoint::class.java).equalTo("lessonReportId", lessonReportId).count() > 0
    }

    override fun getLessonsCount(learnerId: String): Flowable<Int> {
        // Emits the learner's lesson count and emits again each time the matching results change.
        return realm.where(Lesson::class.java)
                .equalTo("learnerId", learnerId)
                .findAll()
                .asFlowable()
                .map { it.size }
    }
}
