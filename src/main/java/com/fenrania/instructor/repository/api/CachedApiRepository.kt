/*
 * Declares the RxJava2 operations the app uses to read and change its data: account and profile,
 * lessons, tests, payments, lesson reports, learners and their requests, saved locations, awards,
 * dashboard content, test centres and lesson notes. Each call returns an Observable of the
 * affected model or list. ApiRepository joins this interface with RestApiRepository into one
 * contract. The list getters take a refresh flag that defaults to false.
 */
package com.fenrania.instructor.repository.api

import com.fenrania.instructor.repository.models.Award
import com.fenrania.instructor.repository.models.BankAccount
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.DrivingTest
import com.fenrania.instructor.repository.models.Geo
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.LearnerRequest
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonNote
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.repository.models.Login
import com.fenrania.instructor.repository.models.LonLat
import com.fenrania.instructor.repository.models.Module
import com.fenrania.instructor.repository.models.NotificationPreferences
import com.fenrania.instructor.repository.models.Payment
import com.fenrania.instructor.repository.models.RoutePoint
import com.fenrania.instructor.repository.models.SavedLocation
import com.fenrania.instructor.repository.models.TestCentre
import com.fenrania.instructor.repository.models.User
import com.fenrania.instructor.repository.models.Verification
import com.fenrania.instructor.repository.models.api.AddPaymentRequest
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.instructor.repository.models.api.InviteMultipleLearnersResponse
import com.fenrania.instructor.repository.models.dashboardContent.DashboardItem
import io.reactivex.Observable
import java.io.File

interface CachedApiRepository {

    /** Authentication **/
    fun getUser(magicLogin: Boolean): Observable<User>
    fun login(login: Login): Observable<User>
    fun signup(login: Login): Observable<User>
    fun updateAccount(login: Login): Observable<User>
    /**
     * Only the new password may be null; the old one is always required.
     */
    fun updatePassword(oldPassword: String, newPassword: String?): Observable<User>
    fun updateMetadata(user: User): Observable<User>
    fun createProfile(user: User): Observable<User>
    /**
     * The three photo uploads each take a nullable File and answer with a Verification rather than
     * the updated User.
     */
    fun sendProfile(photo: File?): Observable<Verification>
    fun sendLicense(photo: File?): Observable<Verification>
    fun sendBadge(photo: File?): Observable<Verification>
    fun updateNotificationPreferences(notificationPreferences: NotificationPreferences): Observable<User>
    /**
     * Default arguments declared in an interface carry over to implementations, which in Kotlin
     * may not declare their own defaults, so callers that omit refresh always pass false.
     */
    fun getBankAccounts(refresh: Boolean = false): Observable<List<BankAccount>>
    fun saveBankDetails(bankAccount: BankAccount): Observable<BankAccount>

    /** Module **/
    fun getModules(refresh: Boolean = false): Observable<List<Module>>

    /** Lessons **/
    fun getLessons(refresh: Boolean = false): Observable<List<Lesson>>
    fun createLesson(lesson: CreateLessonRequest): Observable<Lesson>
    fun updateLesson(lesson: Lesson): Observable<Lesson>
    fun updateTest(learnerId: String, testId: String, test: DrivingTest): Observable<DrivingTest>
    /**
     * Unlike updateTest, creating a test needs no testId, and it answers with a Lesson, not a
     * DrivingTest.
     */
    fun createTest(learnerId: String, test: DrivingTest): Observable<Lesson>
    fun cancelLesson(lessonId: String, reason: String): Observable<Lesson>
    /**
     * All four arguments are non-null strings, so callers must pass a string even when there are
     * no notes.
     */
    fun updateLessonStatus(
        learnerLessonId: String,
        lessonStatus: String,
        thisLessonNotes: String,
        nextLessonNotes: String
    ): Observable<Lesson>

    /** Account **/
    fun getPayments(refresh: Boolean = false): Observable<List<Payment>>
    fun addPayment(addPaymentRequest: AddPaymentRequest): Observable<Payment>

    /** Lesson Reports **/
    fun getLessonReport(lessonId: String, lessonReportId: String): Observable<LessonReportItem>
    fun getLessonReports(refresh: Boolean = false): Observable<List<LessonReportItem>>
    fun createLessonReport(lessonId: String): Observable<LessonReportItem>
    /**
     * Takes the whole report item rather than its id, and returns its route points as a list.
     */
    fun fetchLessonReportRouteIfEmpty(lessonReportItem: LessonReportItem): Observable<List<RoutePoint>>
    fun sendFeedback(
        lessonReportId: String,
        notes: String
    ): Observable<LessonReportItem>

    /**
     * isChecked is a nullable Boolean, so a category can be sent as checked, unchecked or null.
     */
    fun markCategory(
        lessonReportId: String,
        categoryName: String,
        isChecked: Boolean?
    ): Observable<LessonReportItem>

    /** Learners **/
    fun getLearners(refresh: Boolean = false): Observable<List<Learner>>

    fun updateLearner(learner: Learner): Observable<Learner>
    fun createSavedLocation(
        learnerId: String,
        name: String,
        point: Geo
    ): Observable<SavedLocation>

    fun getSavedLocations(learnerId: String, refresh: Boolean = false): Observable<List<SavedLocation>>

    /**
     * Unlike getSavedLocations, the learner id here may be null.
     */
    fun getLearnerAwards(learnerId: String?, refresh: Boolean = false): Observable<List<Award>>

    fun getLearnerRequests(refresh: Boolean = false): Observable<List<LearnerRequest>>
    fun acceptLearnerRequest(requestId: String): Observable<LearnerRequest>
    /**
     * Only declining takes a reason, and that reason may be null; accepting needs just the request
     * id.
     */
    fun declineLearnerRequest(
        requestId: String,
        reason: String?
    ): Observable<LearnerRequest>

    fun inviteNewLearner(contact: Contact): Observable<Learner>
    /**
     * Overload for several contacts at once; it returns one combined response instead of a Learner
     * per contact.
     */
    fun inviteNewLearner(contact: List<Contact>): Observable<InviteMultipleLearnersResponse>
    fun deleteLearner(learnerId: String): Observable<Learner>

    /**
     * Neither this method nor getTestCentres has a refresh flag; test centres are looked up by a
     * LonLat point.
     */
    fun getDashboardContent(): Observable<DashboardItem>

    fun getTestCentres(lonLat: LonLat): Observable<List<TestCentre>>

    fun getLessonNotes(refresh: Boolean = false): Observable<List<LessonNote>>

}
