/*
 * Declares the storage contract for lessons and their notes, reports, routes and driving tests.
 * Reads come back as RxJava Flowable or Observable streams, some carrying Realm RealmResults. The
 * two shorter getLessons overloads are default methods that feed the four-argument form, so an
 * implementation must supply only that one.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.DrivingTest
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonNote
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.repository.models.RoutePoint

import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.RealmResults
import io.realm.Sort

interface LessonDatabase {

    /**
     * Forwards null for both filter arguments and both sort arguments.
     */
    fun getLessons(): Flowable<List<Lesson>> = getLessons(null, null, null, null)

    fun getLessons(equalField: String?, equalValue: String?): Flowable<List<Lesson>> =
            getLessons(equalField, equalValue, null, null)

    /**
     * This is the only abstract getLessons, so changing how it treats its nullable parameters
     * changes all three overloads.
     */
    fun getLessons(equalField: String?, equalValue: String?,
                   orderField: String?, orderValue: Sort?): Flowable<List<Lesson>>

    fun getLesson(lessonId: String): Observable<Lesson>

    /**
     * Emits RealmResults, whereas the copy variant below emits a plain List.
     */
    fun getAllRequiresPersistenceLessons(): Flowable<RealmResults<Lesson>>

    fun copyAllRequiresPersistenceLessons(): Flowable<List<Lesson>>

    fun getLessonReportRoute(lessonReportId: String): RealmResults<RoutePoint>

    fun setLessonReportRoute(lessonReport: LessonReportItem, route: List<RoutePoint>)

    fun setRequiresPersistence(lessonId: String, persistance: Boolean)

    fun haveLessons(): Boolean

    fun haveRoute(lessonReportId: String): Boolean

    fun getLessonsToComplete(): Flowable<RealmResults<Lesson>>

    fun getLessonsForDateAsync(date: String): Flowable<RealmResults<Lesson>>

    fun getLessonsCount(learnerId: String): Flowable<Int>

    fun getLessonNotes(): Observable<List<LessonNote>>

    /**
     * Returns a plain Int at once rather than a stream.
     */
    fun getLearnersWithoutLessonCount(learners: RealmResults<Learner>): Int

    fun setLessonNotes(notes: List<LessonNote>)

    fun setTest(lessonId: String, drivingTest: DrivingTest)

    fun setStatus(lessonId: String, status: String)

    fun getLessonReports(): Observable<List<LessonReportItem>>

    fun getLessonReportItem(lessonId: String): Observable<LessonReportItem>
}
