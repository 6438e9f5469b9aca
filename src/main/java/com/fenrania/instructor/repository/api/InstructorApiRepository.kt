/*
 * Implements the three repository interfaces with a single object by handing each call to one of
 * two delegates built in the constructor. The delegate that is given the database, exception
 * handler and tracker takes most calls, including login, signup, lessons, learners, payments,
 * lesson reports and verification uploads. The other delegate is built with only the schedulers,
 * service and preferences. It takes the question flow, reason lists, callback and message
 * requests, Stripe terms, device login and password reset. Both delegates are given the same
 * scheduler, service and preferences instances. No method here adds threading, error handling or
 * mapping, so callers receive the delegate's Observable as it is.
 */
package com.fenrania.instructor.repository.api

import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.RepositoryTracker
import com.fenrania.instructor.repository.database.Database
import com.fenrania.instructor.repository.models.ApiResponse
import com.fenrania.instructor.repository.models.Award
import com.fenrania.instructor.repository.models.BankAccount
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.DrivingTest
import com.fenrania.instructor.repository.models.EmptySlotNotification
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
import com.fenrania.instructor.repository.models.Question
import com.fenrania.instructor.repository.models.RoutePoint
import com.fenrania.instructor.repository.models.SavedLocation
import com.fenrania.instructor.repository.models.TestCentre
import com.fenrania.instructor.repository.models.Token
import com.fenrania.instructor.repository.models.TrackingOneSubcategory
import com.fenrania.instructor.repository.models.User
import com.fenrania.instructor.repository.models.Verification
import com.fenrania.instructor.repository.models.api.AddPaymentRequest
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.instructor.repository.models.api.InviteMultipleLearnersResponse
import com.fenrania.instructor.repository.models.api.UserMessageResponse
import com.fenrania.instructor.repository.models.dashboardContent.CoverageResponse
import com.fenrania.instructor.repository.models.dashboardContent.DashboardItem

import io.reactivex.Observable
import io.reactivex.Scheduler

import java.io.File

import retrofit2.Response

/**
 * Holds no state of its own beyond the two delegates. The subscriber and observer schedulers are
 * passed by position to both delegates, so both delegates get the same pair in the same roles.
 */
class InstructorApiRepository(subscriber: Scheduler, observer: Scheduler, database: Database,
                              api: InstructorService, preferencesHelper: PreferencesHelper,
                              exceptionHandler: ExceptionHandler,
                              repositoryTracker: RepositoryTracker
): ApiRepository, CachedApiRepository, RestApiRepository {

    /**
     * Only this delegate receives the database, exceptionHandler and repositoryTracker. Moving a
     * method's routing to the other delegate would therefore lose access to them.
     */
    private val realmRepository = RealmApiRepository(subscriber, observer, database, api, preferencesHelper,
            exceptionHandler, repositoryTracker)
    /**
     * Built with no database, exception handler or tracker, so any method routed here works
     * without them.
     */
    private val retrofitRepository = RetrofitApiRepository(subscriber, observer, api, preferencesHelper)

    override fun acceptLearnerRequest(requestId: String): Observable<LearnerRequest> {
        return realmRepository.acceptLearnerRequest(requestId)
    }

    /**
     * Takes no arguments and reports its outcome only through the emitted Boolean.
     */
    override fun acceptStripeTerms(): Observable<Boolean> {
        return retrofitRepository.acceptStripeTerms()
    }

    override fun addPayment(addPaymentRequest: AddPaymentRequest): Observable<Payment> {
        return realmRepository.addPayment(addPaymentRequest)
    }

    override fun cancelLesson(lessonId: String, reason: String): Observable<Lesson> {
        return realmRepository.cancelLesson(lessonId, reason)
    }

    override fun createLesson(lesson: CreateLessonRequest): Observable<Lesson> {
        return realmRepository.createLesson(lesson)
    }

    override fun createLessonReport(lessonId: String): Observable<LessonReportItem> {
        return realmRepository.createLessonReport(lessonId)
    }

    override fun createProfile(user: User): Observable<User> {
        return realmRepository.createProfile(user)
    }

    override fun createSavedLocation(learnerId: String, name: String, point: Geo): Observable<SavedLocation> {
        return realmRepository.createSavedLocation(learnerId, name, point)
    }

    override fun createTest(learnerId: String, test: DrivingTest): Observable<Lesson> {
        return realmRepository.createTest(learnerId, test)
    }

    /**
     * The reason may be null and is passed on unchanged, so the delegate decides how a decline
     * without a reason is handled.
     */
    override fun declineLearnerRequest(requestId: String,
                                       reason: String?): Observable<LearnerRequest> {
        return realmRepository.declineLearnerRequest(requestId, reason)
    }

    override fun deleteLearner(learnerId: String): Observable<Learner> {
        return realmRepository.deleteLearner(learnerId)
    }

    /**
     * Routed to the delegate without the database, while login and signup below go to the delegate
     * that has it. The Token that comes back is not handled here.
     */
    override fun deviceLogin(authToken: Token): Observable<Token> {
        return retrofitRepository.deviceLogin(authToken)
    }

    override fun fetchLessonReportRouteIfEmpty(lessonReportItem: LessonReportItem): Observable<List<RoutePoint>> {
        return realmRepository.fetchLessonReportRouteIfEmpty(lessonReportItem)
    }

    /**
     * Goes to the same delegate as deviceLogin and emits the generic ApiResponse rather than a
     * User.
     */
    override fun forgotPassword(login: Login): Observable<ApiResponse> {
        return retrofitRepository.forgotPassword(login)
    }

    /**
     * The refresh flag is forwarded untouched. Whether it forces a new fetch is decided entirely
     * inside the delegate.
     */
    override fun getBankAccounts(refresh: Boolean): Observable<List<BankAccount>> {
        return realmRepository.getBankAccounts(refresh)
    }

    /**
     * Takes no refresh flag, unlike getDeclineReasons, which forwards one to the same delegate.
     */
    override fun getCancelReasons(): Observable<List<String>> {
        return retrofitRepository.getCancelReasons()
    }

    override fun getDashboardContent(): Observable<DashboardItem> {
        return realmRepository.getDashboardContent()
    }

    override fun getDeclineReasons(refresh: Boolean): Observable<List<String>> {
        return retrofitRepository.getDeclineReasons(refresh)
    }

    /**
     * The learnerId may be null. It is forwarded as given together with the refresh flag.
     */
    override fun getLearnerAwards(learnerId: String?, refresh: Boolean): Observable<List<Award>> {
        return realmRepository.getLearnerAwards(learnerId, refresh)
    }

    override fun getLearnerRequests(refresh: Boolean): Observable<List<LearnerRequest>> {
        return realmRepository.getLearnerRequests(refresh)
    }

    override fun getLearners(refresh: Boolean): Observable<List<Learner>> {
        return realmRepository.getLearners(refresh)
    }

    override fun getLessonNotes(refresh: Boolean): Observable<List<LessonNote>> {
        return realmRepository.getLessonNotes(refresh)
    }

    override fun getLessonReport(lessonId: String, lessonReportId: String): Observable<LessonReportItem> {
        return realmRepository.getLessonReport(lessonId, lessonReportId)
    }

    override fun getLessonReports(refresh: Boolean): Observable<List<LessonReportItem>> {
        return realmRepository.getLessonReports(refresh)
    }

    override fun getLessons(refresh: Boolean): Observable<List<Lesson>> {
        return realmRepository.getLessons(refresh)
    }

    override fun getModules(refresh: Boolean): Observable<List<Module>> {
        return realmRepository.getModules(refresh)
    }

    override fun getPayments(refresh: Boolean): Observable<List<Payment>> {
        return realmRepository.getPayments(refresh)
    }

    /**
     * Both the learner scope and the refresh flag are passed through, so results are requested per
     * learner.
     */
    override fun getSavedLocations(learnerId: String, refresh: Boolean): Observable<List<SavedLocation>> {
        return realmRepository.getSavedLocations(learnerId, refresh)
    }

    override fun getTestCentres(lonLat: LonLat): Observable<List<TestCentre>> {
        return realmRepository.getTestCentres(lonLat)
    }

    /**
     * The magicLogin flag is forwarded unchanged to the delegate that also handles login.
     */
    override fun getUser(magicLogin: Boolean): Observable<User> {
        return realmRepository.getUser(magicLogin)
    }

    override fun getUserQuestion(): Observable<Question> {
        return retrofitRepository.getUserQuestion()
    }

    /**
     * Single-contact overload that emits the created Learner. The list overload below emits one
     * combined response instead.
     */
    override fun inviteNewLearner(contact: Contact): Observable<Learner> {
        return realmRepository.inviteNewLearner(contact)
    }

    /**
     * The list is passed as a whole, so the delegate gets the full batch in one call. An empty
     * list is forwarded just as it is.
     */
    override fun inviteNewLearner(contact: List<Contact>): Observable<InviteMultipleLearnersResponse> {
        return realmRepository.inviteNewLearner(contact)
    }

    override fun login(login: Login): Observable<User> {
        return realmRepository.login(login)
    }

    /**
     * The isChecked value may be null and is forwarded as is. The updated LessonReportItem comes
     * from the same delegate that serves getLessonReport.
     */
    override fun markCategory(lessonReportId: String, categoryName: String,
                              isChecked: Boolean?): Observable<LessonReportItem> {
        return realmRepository.markCategory(lessonReportId, categoryName, isChecked)
    }

    /**
     * Unlike markCategory, this call goes to the delegate without the database. It emits a
     * Retrofit Response with a Void body, so the result has to be read from the response status,
     * not from a returned report.
     */
    override fun markSubcategoryProgress(lessonReportId: String,
                                         trackingCategoryProgress: TrackingOneSubcategory
    ): Observable<Response<Void>> {
        return retrofitRepository.markSubcategoryProgress(lessonReportId, trackingCategoryProgress)
    }

    /**
     * Emits Any, so callers get no typed result and can only watch for completion or error.
     */
    override fun notifyLearnersAboutSlot(notification: EmptySlotNotification): Observable<Any> {
        return retrofitRepository.notifyLearnersAboutSlot(notification)
    }

    override fun postQuestion(userId: String, answers: List<String>): Observable<Question> {
        return retrofitRepository.postQuestion(userId, answers)
    }

    /**
     * Like markSubcategoryProgress, this returns a Response with a Void body, so success is judged
     * from the response itself.
     */
    override fun requestCallback(): Observable<Response<Void>> {
        return retrofitRepository.requestCallback()
    }

    override fun saveBankDetails(bankAccount: BankAccount): Observable<BankAccount> {
        return realmRepository.saveBankDetails(bankAccount)
    }

    /**
     * The photo is nullable and is forwarded without a check. sendLicense and sendProfile follow
     * the same pattern, and all three emit a Verification.
     */
    override fun sendBadge(photo: File?): Observable<Verification> {
        return realmRepository.sendBadge(photo)
    }

    override fun sendFeedback(lessonReportId: String, notes: String): Observable<LessonReportItem> {
        return realmRepository.sendFeedback(lessonReportId, notes)
    }

    override fun sendLicense(photo: File?): Observable<Verification> {
        return realmRepository.sendLicense(photo)
    }

    override fun sendProfile(photo: File?): Observable<Verification> {
        return realmRepository.sendProfile(photo)
    }

    override fun signup(login: Login): Observable<User> {
        return realmRepository.signup(login)
    }

    /**
     * Goes to the same delegate as getUserQuestion and postQuestion, so the whole question flow is
     * handled in one place.
     */
    override fun skipQuestion(questionId: String): Observable<Question> {
        return retrofitRepository.skipQuestion(questionId)
    }

    /**
     * Takes no argument, so the state being switched is held or worked out inside the delegate and
     * comes back in the CoverageResponse.
     */
    override fun switchAcceptingNewLearners(): Observable<CoverageResponse> {
        return retrofitRepository.switchAcceptingNewLearners()
    }

    override fun updateAccount(login: Login): Observable<User> {
        return realmRepository.updateAccount(login)
    }

    override fun updateLearner(learner: Learner): Observable<Learner> {
        return realmRepository.updateLearner(learner)
    }

    override fun updateLesson(lesson: Lesson): Observable<Lesson> {
        return realmRepository.updateLesson(lesson)
    }

    override fun updateLessonStatus(learnerLessonId: String, lessonStatus: String,
                                    thisLessonNotes: String,
                                    nextLessonNotes: String): Observable<Lesson> {
        // The four strings are forwarded in the same positional order. Swapping the two notes
        // arguments at a call site would not be caught here, because all of them are Strings.
        return realmRepository.updateLessonStatus(learnerLessonId, lessonStatus, thisLessonNotes,
                nextLessonNotes)
    }

    override fun updateMetadata(user: User): Observable<User> {
        return realmRepository.updateMetadata(user)
    }

    override fun updateNotificationPreferences(notificationPreferences: NotificationPreferences): Observable<User> {
        return realmRepository.updateNotificationPreferences(notificationPreferences)
    }

    /**
     * oldPassword is required but newPassword may be null. Both are forwarded without validation.
     */
    override fun updatePassword(oldPassword: String, newPassword: String?): Observable<User> {
        return realmRepository.updatePassword(oldPassword, newPassword)
    }

    /**
     * Emits the DrivingTest, whereas createTest above emits a Lesson for the same learner and test
     * data.
     */
    override fun updateTest(learnerId: String, testId: String,
                            test: DrivingTest): Observable<DrivingTest> {
        return realmRepository.updateTest(learnerId, testId, test)
    }

    /**
     * The last delegation. It goes to the delegate without the database and emits the typed
     * UserMessageResponse for the given lesson.
     */
    override fun userMessage(lessonId: String, message: String): Observable<UserMessageResponse> {
        return retrofitRepository.userMessage(lessonId, message)
    }
}
