/*
 * Presents one object that fulfils the ApiRepository, Repository and Database contracts by passing
 * every call straight to one of two delegates built in the initializer. Reads and writes of
 * locally stored data go to a RealmDatabase, and server-backed calls go to an
 * InstructorApiRepository, which also receives the schedulers, service, preferences, exception
 * handler and tracker. Both delegates wrap the same Realm, so anything one writes is visible to
 * the other's reads. Many operations come in pairs: the overload without arguments, or with a
 * plain model, works on the local store, while the one taking refresh or a request object goes to
 * the network delegate. The class keeps no state beyond the two delegates and adds no operators,
 * so threading, caching and error mapping are decided by the delegates.
 */
package com.fenrania.instructor.repository

import com.fenrania.instructor.repository.api.Api
import com.fenrania.instructor.repository.api.ApiRepository
import com.fenrania.instructor.repository.api.InstructorApiRepository
import com.fenrania.instructor.repository.api.InstructorService
import com.fenrania.instructor.repository.database.Database
import com.fenrania.instructor.repository.database.RealmDatabase
import com.fenrania.instructor.repository.models.ApiResponse
import com.fenrania.instructor.repository.models.Award
import com.fenrania.instructor.repository.models.BankAccount
import com.fenrania.instructor.repository.models.Car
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
import com.fenrania.instructor.repository.models.TrackingCategoryProgress
import com.fenrania.instructor.repository.models.TrackingOneSubcategory
import com.fenrania.instructor.repository.models.User
import com.fenrania.instructor.repository.models.Verification
import com.fenrania.instructor.repository.models.VerificationResource
import com.fenrania.instructor.repository.models.api.AddPaymentRequest
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.instructor.repository.models.api.InviteMultipleLearnersResponse
import com.fenrania.instructor.repository.models.api.UserMessageResponse
import com.fenrania.instructor.repository.models.dashboardContent.ArticleContent
import com.fenrania.instructor.repository.models.dashboardContent.CoverageResponse
import com.fenrania.instructor.repository.models.dashboardContent.DashboardItem
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort
import java.io.File
import retrofit2.Response

/**
 * The two schedulers, the exception handler and the tracker are only used to build the network
 * delegate. preferencesHelper goes there too and, when api is omitted, into Api.getApi to build
 * the default service. The default realm comes from RepositoryRealm.getInstance() and is evaluated
 * once, at construction. Realm instances are bound to the thread that obtained them, so the local
 * methods should be called on that thread.
 */
class InstructorRepository(
    subscriber: Scheduler,
    observer: Scheduler,
    exceptionHandler: ExceptionHandler,
    preferencesHelper: PreferencesHelper,
    api: InstructorService = Api.getApi(preferencesHelper),
    realm: Realm = RepositoryRealm.getInstance(),
    repositoryTracker: RepositoryTracker
) : ApiRepository,
    Repository,
    Database {

    /**
     * Serves every local read and write exposed here. Methods returning RealmResults or
     * OrderedRealmCollection hand out objects owned by this Realm.
     */
    private val realmDatabase: RealmDatabase
    /**
     * Serves every server-backed call. The refresh overloads below are routed here, while their
     * no-argument siblings read from realmDatabase.
     */
    private val instructorApiRepository: InstructorApiRepository

    /**
     * Runs once per instance and assigns both non-null vals, so no override can see an unset
     * delegate.
     */
    init {
        realmDatabase = RealmDatabase(realm)
        // Given its own RealmDatabase over the same Realm rather than the realmDatabase field. The
        // two wrappers therefore share storage but not any state a RealmDatabase instance keeps.
        instructorApiRepository = InstructorApiRepository(
            subscriber,
            observer,
            RealmDatabase(realm),
            api,
            preferencesHelper,
            exceptionHandler,
            repositoryTracker
        )
    }

    /**
     * Like the other Observable-returning network calls, this passes the delegate's stream back
     * unchanged, so subscribeOn/observeOn and error handling are whatever the delegate applied.
     */
    override fun acceptLearnerRequest(requestId: String): Observable<LearnerRequest> {
        return instructorApiRepository.acceptLearnerRequest(requestId)
    }

    override fun acceptStripeTerms(): Observable<Boolean> {
        return instructorApiRepository.acceptStripeTerms()
    }

    /**
     * Request overload: sends an AddPaymentRequest through the network delegate and emits the
     * resulting Payment.
     */
    override fun addPayment(addPaymentRequest: AddPaymentRequest): Observable<Payment> {
        return instructorApiRepository.addPayment(addPaymentRequest)
    }

    /**
     * Model overload: writes an existing Payment straight into the local store, with no network
     * call and no result.
     */
    override fun addPayment(payment: Payment) {
        realmDatabase.addPayment(payment)
    }

    /**
     * reason is non-null here, whereas declineLearnerRequest accepts a null reason.
     */
    override fun cancelLesson(lessonId: String, reason: String): Observable<Lesson> {
        return instructorApiRepository.cancelLesson(lessonId, reason)
    }

    /**
     * Yields a plain List, unlike getAllRequiresPersistenceLessons, which emits RealmResults owned
     * by the Realm.
     */
    override fun copyAllRequiresPersistenceLessons(): Flowable<List<Lesson>> {
        return realmDatabase.copyAllRequiresPersistenceLessons()
    }

    /**
     * The E : RealmModel bound limits callers to Realm model classes. The generic type is carried
     * through, so a Learner in gives Flowable<Learner> out.
     */
    override fun <E : RealmModel> copyFromRealm(realmObject: E): Flowable<E> {
        return realmDatabase.copyFromRealm(realmObject)
    }

    /**
     * Iterable variant: the result is a single Flowable of a List rather than one emission per
     * object.
     */
    override fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): Flowable<List<E>> {
        return realmDatabase.copyFromRealm(objects)
    }

    /**
     * Runs synchronously on the caller's thread, unlike most reads here, which return streams.
     */
    override fun copyTestCentreByName(name: String): List<TestCentre> {
        return realmDatabase.copyTestCentreByName(name)
    }

    /**
     * Blocking write. The Async overloads below return before the write completes.
     */
    override fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>) {
        realmDatabase.copyToRealmOrUpdate(objects)
    }

    /**
     * Fire-and-forget async write with no completion signal. Use the overload with onSuccess when
     * later steps depend on the data being stored.
     */
    override fun <E : RealmModel> copyToRealmOrUpdateAsync(realmObject: E) {
        realmDatabase.copyToRealmOrUpdateAsync(realmObject)
    }

    /**
     * onSuccess is nullable, so passing null behaves like the overload without a callback, as far
     * as this class is concerned.
     */
    override fun <E : RealmModel> copyToRealmOrUpdateAsync(
        realmObject: E,
        onSuccess: Realm.Transaction.OnSuccess?
    ) {
        realmDatabase.copyToRealmOrUpdateAsync(realmObject, onSuccess)
    }

    /**
     * Iterable counterpart of the single-object async write, with no completion callback.
     */
    override fun <E : RealmModel> copyToRealmOrUpdateAsync(objects: Iterable<E>) {
        realmDatabase.copyToRealmOrUpdateAsync(objects)
    }

    /**
     * Iterable async write with an optional completion callback, mirroring the single-object
     * version.
     */
    override fun <E : RealmModel> copyToRealmOrUpdateAsync(
        objects: Iterable<E>,
        onSuccess: Realm.Transaction.OnSuccess?
    ) {
        realmDatabase.copyToRealmOrUpdateAsync(objects, onSuccess)
    }

    /**
     * Takes a CreateLessonRequest rather than a Lesson and emits the Lesson produced by the
     * network delegate.
     */
    override fun createLesson(lesson: CreateLessonRequest): Observable<Lesson> {
        return instructorApiRepository.createLesson(lesson)
    }

    override fun createLessonReport(lessonId: String): Observable<LessonReportItem> {
        return instructorApiRepository.createLessonReport(lessonId)
    }

    override fun createProfile(user: User): Observable<User> {
        return instructorApiRepository.createProfile(user)
    }

    /**
     * Network-only. The saved location for the learner can be read locally afterwards through
     * getSavedLocations(id) or getLearnerLocationsAsync.
     */
    override fun createSavedLocation(
        learnerId: String,
        name: String,
        point: Geo
    ): Observable<SavedLocation> {
        return instructorApiRepository.createSavedLocation(learnerId, name, point)
    }

    /**
     * Emits a Lesson, not a DrivingTest. updateTest, by contrast, emits a DrivingTest.
     */
    override fun createTest(learnerId: String, test: DrivingTest): Observable<Lesson> {
        return instructorApiRepository.createTest(learnerId, test)
    }

    /**
     * reason may be null, unlike cancelLesson, where a reason is required.
     */
    override fun declineLearnerRequest(
        requestId: String,
        reason: String?
    ): Observable<LearnerRequest> {
        return instructorApiRepository.declineLearnerRequest(requestId, reason)
    }

    /**
     * Completion is reported only through onSuccess. The return just passes back Unit.
     */
    override fun deleteAll(onSuccess: () -> Unit) {
        return realmDatabase.deleteAll(onSuccess)
    }

    /**
     * Network call. removeLearner is the local-only counterpart that takes an id and returns
     * nothing.
     */
    override fun deleteLearner(learnerId: String): Observable<Learner> {
        return instructorApiRepository.deleteLearner(learnerId)
    }

    override fun deviceLogin(authToken: Token): Observable<Token> {
        return instructorApiRepository.deviceLogin(authToken)
    }

    /**
     * Network call for a report's route. The stored route is read locally with
     * getLessonReportRoute and can be checked with haveRoute.
     */
    override fun fetchLessonReportRouteIfEmpty(lessonReportItem: LessonReportItem): Observable<List<RoutePoint>> {
        return instructorApiRepository.fetchLessonReportRouteIfEmpty(lessonReportItem)
    }

    override fun forgotPassword(login: Login): Observable<ApiResponse> {
        return instructorApiRepository.forgotPassword(login)
    }

    /**
     * Emits live RealmResults. Accessing them off the Realm's thread throws, so use
     * copyAllRequiresPersistenceLessons when a detached list is needed.
     */
    override fun getAllRequiresPersistenceLessons(): Flowable<RealmResults<Lesson>> {
        return realmDatabase.getAllRequiresPersistenceLessons()
    }

    /**
     * Served from the local store even though it returns an Observable. There is no network
     * overload for a single article.
     */
    override fun getArticle(articleId: String): Observable<ArticleContent> {
        return realmDatabase.getArticle(articleId)
    }

    /**
     * Returns RealmResults directly rather than a stream, and the caller reads them on the Realm's
     * thread.
     */
    override fun getArticleContentAsync(): RealmResults<ArticleContent> {
        return realmDatabase.getArticleContentAsync()
    }

    /**
     * Local read. The refresh overload below goes to the network delegate instead.
     */
    override fun getBankAccounts(): Observable<List<BankAccount>> {
        return realmDatabase.getBankAccounts()
    }

    override fun getBankAccounts(refresh: Boolean): Observable<List<BankAccount>> {
        return instructorApiRepository.getBankAccounts(refresh)
    }

    /**
     * Network-only, with no local or refresh variant.
     */
    override fun getCancelReasons(): Observable<List<String>> {
        return instructorApiRepository.getCancelReasons()
    }

    /**
     * Synchronous local read. It returns null when realmDatabase has no car to return, so callers
     * must handle null.
     */
    override fun getCar(): Car? {
        return realmDatabase.getCar()
    }

    /**
     * Network call for dashboard content. getDashboardItem and setDashboardItem are the local read
     * and write.
     */
    override fun getDashboardContent(): Observable<DashboardItem> {
        return instructorApiRepository.getDashboardContent()
    }

    override fun getDashboardItem(): Observable<DashboardItem> {
        return realmDatabase.getDashboardItem()
    }

    /**
     * Only a refresh variant exists, and it always goes to the network delegate.
     */
    override fun getDeclineReasons(refresh: Boolean): Observable<List<String>> {
        return instructorApiRepository.getDeclineReasons(refresh)
    }

    /**
     * All three getLearner overloads accept null ids and sort arguments. How null is treated is
     * decided by realmDatabase.
     */
    override fun getLearner(id: String?): Observable<Learner> {
        return realmDatabase.getLearner(id)
    }

    /**
     * Selects a learner by ordering alone, with no id.
     */
    override fun getLearner(sortedField: String?, sortOrder: Sort?): Observable<Learner> {
        return realmDatabase.getLearner(sortedField, sortOrder)
    }

    override fun getLearner(
        id: String?,
        sortedField: String?,
        sortOrder: Sort?
    ): Observable<Learner> {
        return realmDatabase.getLearner(id, sortedField, sortOrder)
    }

    /**
     * Network read. updateLearnerAwards is the local write for the same data.
     */
    override fun getLearnerAwards(learnerId: String?, refresh: Boolean): Observable<List<Award>> {
        return instructorApiRepository.getLearnerAwards(learnerId, refresh)
    }

    /**
     * Emits a single Learner as a Flowable. getLearnersForInstructor emits lists as an Observable
     * instead.
     */
    override fun getLearnerForInstructor(
        instructorId: String?,
        hasPassed: Boolean,
        sortedField: String?,
        sortOrder: Sort?
    ): Flowable<Learner> {
        return realmDatabase.getLearnerForInstructor(
            instructorId,
            hasPassed,
            sortedField,
            sortOrder
        )
    }

    /**
     * Returns Realm-owned RealmResults for a learner's saved locations, bound to the Realm's
     * thread.
     */
    override fun getLearnerLocationsAsync(learnerId: String): RealmResults<SavedLocation> {
        return realmDatabase.getLearnerLocationsAsync(learnerId)
    }

    /**
     * Local read of one request by id as a Flowable. The list reads below use Observable.
     */
    override fun getLearnerRequest(id: String): Flowable<LearnerRequest> {
        return realmDatabase.getLearnerRequest(id)
    }

    override fun getLearnerRequests(): Observable<List<LearnerRequest>> {
        return realmDatabase.getLearnerRequests()
    }

    /**
     * The network overload of learner requests. setNewLearnerRequests and learnerRequestSetRead
     * write locally.
     */
    override fun getLearnerRequests(refresh: Boolean): Observable<List<LearnerRequest>> {
        return instructorApiRepository.getLearnerRequests(refresh)
    }

    /**
     * Local overload returns a Flowable, while the refresh overload returns an Observable, so the
     * two are not interchangeable at call sites.
     */
    override fun getLearners(): Flowable<List<Learner>> {
        return realmDatabase.getLearners()
    }

    override fun getLearners(refresh: Boolean): Observable<List<Learner>> {
        return instructorApiRepository.getLearners(refresh)
    }

    /**
     * Result is nullable, so callers must null-check before passing it to
     * getLearnersWithoutLessonCount, which takes a non-null RealmResults.
     */
    override fun getLearnersAsync(
        currentUser: String,
        hasPassed: Boolean
    ): RealmResults<Learner>? {
        return realmDatabase.getLearnersAsync(currentUser, hasPassed)
    }

    /**
     * hasPassed is a nullable Boolean, so true, false and null are three distinct inputs handed to
     * realmDatabase.
     */
    override fun getLearnersForInstructor(
        instructorId: String,
        hasPassed: Boolean?
    ): Observable<List<Learner>> {
        return realmDatabase.getLearnersForInstructor(instructorId, hasPassed)
    }

    /**
     * Same filter with an optional sort. A null sortField or sortOrder is passed through
     * unchanged.
     */
    override fun getLearnersForInstructor(
        instructorId: String,
        hasPassed: Boolean?,
        sortField: String?,
        sortOrder: Sort?
    ): Observable<List<Learner>> {
        return realmDatabase.getLearnersForInstructor(instructorId, hasPassed, sortField, sortOrder)
    }

    /**
     * Synchronous count over a RealmResults the caller already holds, such as the non-null result
     * of getLearnersAsync.
     */
    override fun getLearnersWithoutLessonCount(learners: RealmResults<Learner>): Int {
        return realmDatabase.getLearnersWithoutLessonCount(learners)
    }

    override fun getLesson(lessonId: String): Observable<Lesson> {
        return realmDatabase.getLesson(lessonId)
    }

    override fun getLessonNotes(): Observable<List<LessonNote>> {
        return realmDatabase.getLessonNotes()
    }

    override fun getLessonNotes(refresh: Boolean): Observable<List<LessonNote>> {
        return instructorApiRepository.getLessonNotes(refresh)
    }

    /**
     * Network read that needs both the lesson id and the report id. The local getLessonReportItem
     * needs only the lesson id.
     */
    override fun getLessonReport(
        lessonId: String,
        lessonReportId: String
    ): Observable<LessonReportItem> {
        return instructorApiRepository.getLessonReport(lessonId, lessonReportId)
    }

    override fun getLessonReportItem(lessonId: String): Observable<LessonReportItem> {
        return realmDatabase.getLessonReportItem(lessonId)
    }

    override fun getLessonReportRoute(lessonReportId: String): RealmResults<RoutePoint> {
        return realmDatabase.getLessonReportRoute(lessonReportId)
    }

    override fun getLessonReports(): Observable<List<LessonReportItem>> {
        return realmDatabase.getLessonReports()
    }

    override fun getLessonReports(refresh: Boolean): Observable<List<LessonReportItem>> {
        return instructorApiRepository.getLessonReports(refresh)
    }

    override fun getLessons(): Flowable<List<Lesson>> {
        return realmDatabase.getLessons()
    }

    /**
     * equalField and orderField are Realm field names given as strings, so a misspelt name
     * compiles and only fails when realmDatabase runs the query.
     */
    override fun getLessons(
        equalField: String?,
        equalValue: String?
    ): Flowable<List<Lesson>> {
        return realmDatabase.getLessons(equalField, equalValue)
    }

    override fun getLessons(
        equalField: String?,
        equalValue: String?,
        orderField: String?,
        orderValue: Sort?
    ): Flowable<List<Lesson>> {
        return realmDatabase.getLessons(equalField, equalValue, orderField, orderValue)
    }

    /**
     * Only the refresh overload reaches the network. The three overloads above all read locally.
     */
    override fun getLessons(refresh: Boolean): Observable<List<Lesson>> {
        return instructorApiRepository.getLessons(refresh)
    }

    /**
     * Emits the count as a Flowable<Int>, not a synchronous value like
     * getLearnersWithoutLessonCount.
     */
    override fun getLessonsCount(learnerId: String): Flowable<Int> {
        return realmDatabase.getLessonsCount(learnerId)
    }

    /**
     * date is a String whose expected format is set by realmDatabase's query, not checked here.
     */
    override fun getLessonsForDateAsync(date: String): Flowable<RealmResults<Lesson>> {
        return realmDatabase.getLessonsForDateAsync(date)
    }

    override fun getLessonsToComplete(): Flowable<RealmResults<Lesson>> {
        return realmDatabase.getLessonsToComplete()
    }

    override fun getModules(): Observable<List<Module>> {
        return realmDatabase.getModules()
    }

    /**
     * Network read of modules. updateModules is the local write.
     */
    override fun getModules(refresh: Boolean): Observable<List<Module>> {
        return instructorApiRepository.getModules(refresh)
    }

    /**
     * Returns a Realm-owned OrderedRealmCollection directly rather than a stream.
     */
    override fun getNewLearnerRequestsAsync(): OrderedRealmCollection<LearnerRequest> {
        return realmDatabase.getNewLearnerRequestsAsync()
    }

    override fun getPayment(id: String): Flowable<Payment> {
        return realmDatabase.getPayment(id)
    }

    /**
     * Synchronous and nullable: null when realmDatabase returns no payment for the lesson.
     */
    override fun getPaymentForLesson(lessonId: String): Payment? {
        return realmDatabase.getPaymentForLesson(lessonId)
    }

    override fun getPayments(): Observable<List<Payment>> {
        return realmDatabase.getPayments()
    }

    override fun getPayments(refresh: Boolean): Observable<List<Payment>> {
        return instructorApiRepository.getPayments(refresh)
    }

    /**
     * Payments as a plain List in a Flowable, in contrast to getPayments(), which is an
     * Observable.
     */
    override fun getPaymentsCopy(): Flowable<List<Payment>> {
        return realmDatabase.getPaymentsCopy()
    }

    override fun getSavedLocation(id: String): Flowable<SavedLocation> {
        return realmDatabase.getSavedLocation(id)
    }

    /**
     * Local read keyed by id. The two-argument overload below, which takes refresh, goes to the
     * network delegate.
     */
    override fun getSavedLocations(id: String): Observable<List<SavedLocation>> {
        return realmDatabase.getSavedLocations(id)
    }

    override fun getSavedLocations(
        learnerId: String,
        refresh: Boolean
    ): Observable<List<SavedLocation>> {
        return instructorApiRepository.getSavedLocations(learnerId, refresh)
    }

    override fun getTestCentre(id: String): Flowable<TestCentre> {
        return realmDatabase.getTestCentre(id)
    }

    /**
     * Network lookup by coordinates. setTestCentres writes centres locally, and
     * getTestCentre/copyTestCentreByName read them back.
     */
    override fun getTestCentres(lonLat: LonLat): Observable<List<TestCentre>> {
        return instructorApiRepository.getTestCentres(lonLat)
    }

    /**
     * Local user as a Flowable. The magicLogin overload fetches from the network as an Observable.
     */
    override fun getUser(): Flowable<User> {
        return realmDatabase.getUser()
    }

    override fun getUser(magicLogin: Boolean): Observable<User> {
        return instructorApiRepository.getUser(magicLogin)
    }

    /**
     * Network call. postQuestion and skipQuestion are the other two question operations, and all
     * three emit a Question.
     */
    override fun getUserQuestion(): Observable<Question> {
        return instructorApiRepository.getUserQuestion()
    }

    /**
     * Synchronous and nullable. sendBadge, sendLicense and sendProfile emit a Verification from
     * the network delegate.
     */
    override fun getVerification(): Verification? {
        return realmDatabase.getVerification()
    }

    override fun getVerificationResourceByName(name: String): Flowable<VerificationResource> {
        return realmDatabase.getVerificationResourceByName(name)
    }

    /**
     * This and the have/is checks below return plain Booleans synchronously from the local store.
     */
    override fun hasStartedVerification(): Boolean {
        return realmDatabase.hasStartedVerification()
    }

    override fun haveBankAccount(): Boolean {
        return realmDatabase.haveBankAccount()
    }

    override fun haveLearner(id: String): Boolean {
        return realmDatabase.haveLearner(id)
    }

    override fun haveLessons(): Boolean {
        return realmDatabase.haveLessons()
    }

    override fun haveRoute(lessonReportId: String): Boolean {
        return realmDatabase.haveRoute(lessonReportId)
    }

    override fun haveUser(): Boolean {
        return realmDatabase.haveUser()
    }

    /**
     * When the argument's static type is User, overload resolution picks this version. Other
     * models use the RealmObject or Collection overloads.
     */
    override fun insertOrUpdate(user: User) {
        return realmDatabase.insertOrUpdate(user)
    }

    override fun insertOrUpdate(realmObject: RealmObject) {
        return realmDatabase.insertOrUpdate(realmObject)
    }

    /**
     * Takes Collection<RealmModel>, so callers must present the list with that element type.
     */
    override fun insertOrUpdate(objects: Collection<RealmModel>) {
        return realmDatabase.insertOrUpdate(objects)
    }

    override fun inviteNewLearner(contact: Contact): Observable<Learner> {
        return instructorApiRepository.inviteNewLearner(contact)
    }

    /**
     * The list overload emits one InviteMultipleLearnersResponse rather than a Learner per
     * contact.
     */
    override fun inviteNewLearner(contact: List<Contact>): Observable<InviteMultipleLearnersResponse> {
        return instructorApiRepository.inviteNewLearner(contact)
    }

    override fun isFenraniaInstructor(): Boolean {
        return realmDatabase.isFenraniaInstructor()
    }

    override fun isVerified(): Boolean {
        return realmDatabase.isVerified()
    }

    /**
     * Local-only update of a request's read flag.
     */
    override fun learnerRequestSetRead(learnerRequest: LearnerRequest, read: Boolean) {
        return realmDatabase.learnerRequestSetRead(learnerRequest, read)
    }

    override fun login(login: Login): Observable<User> {
        return instructorApiRepository.login(login)
    }

    /**
     * isChecked is nullable and is passed through as given.
     */
    override fun markCategory(
        lessonReportId: String,
        categoryName: String,
        isChecked: Boolean?
    ): Observable<LessonReportItem> {
        return instructorApiRepository.markCategory(lessonReportId, categoryName, isChecked)
    }

    /**
     * Emits a raw Response<Void>, so there is no body and callers read the outcome from its
     * status.
     */
    override fun markSubcategoryProgress(
        lessonReportId: String,
        trackingCategoryProgress: TrackingOneSubcategory
    ): Observable<Response<Void>> {
        return instructorApiRepository.markSubcategoryProgress(
            lessonReportId,
            trackingCategoryProgress
        )
    }

    /**
     * Emits Any, so callers get no typed result.
     */
    override fun notifyLearnersAboutSlot(notification: EmptySlotNotification): Observable<Any> {
        return instructorApiRepository.notifyLearnersAboutSlot(notification)
    }

    override fun postQuestion(userId: String, answers: List<String>): Observable<Question> {
        return instructorApiRepository.postQuestion(userId, answers)
    }

    /**
     * Local-only removal with no network call. deleteLearner is the network operation.
     */
    override fun removeLearner(id: String) {
        return realmDatabase.removeLearner(id)
    }

    override fun requestCallback(): Observable<Response<Void>> {
        return instructorApiRepository.requestCallback()
    }

    override fun saveBankDetails(bankAccount: BankAccount): Observable<BankAccount> {
        return instructorApiRepository.saveBankDetails(bankAccount)
    }

    /**
     * photo may be null. This holds for sendLicense and sendProfile too.
     */
    override fun sendBadge(photo: File?): Observable<Verification> {
        return instructorApiRepository.sendBadge(photo)
    }

    override fun sendFeedback(
        lessonReportId: String,
        notes: String
    ): Observable<LessonReportItem> {
        return instructorApiRepository.sendFeedback(lessonReportId, notes)
    }

    override fun sendLicense(photo: File?): Observable<Verification> {
        return instructorApiRepository.sendLicense(photo)
    }

    override fun sendProfile(photo: File?): Observable<Verification> {
        return instructorApiRepository.sendProfile(photo)
    }

    /**
     * A local write that still returns an Observable of the item, unlike most local setters, which
     * return nothing.
     */
    override fun setDashboardItem(dashboardItem: DashboardItem): Observable<DashboardItem> {
        return realmDatabase.setDashboardItem(dashboardItem)
    }

    /**
     * Also returns the stored list as an Observable, unlike setPayments and setLessonNotes.
     */
    override fun setLearners(learners: List<Learner>): Observable<List<Learner>> {
        return realmDatabase.setLearners(learners)
    }

    override fun setLessonNotes(notes: List<LessonNote>) {
        return realmDatabase.setLessonNotes(notes)
    }

    override fun setLessonReportRoute(lessonReport: LessonReportItem, route: List<RoutePoint>) {
        return realmDatabase.setLessonReportRoute(lessonReport, route)
    }

    override fun setNewLearnerRequests(learnerRequests: List<LearnerRequest>) {
        return realmDatabase.setNewLearnerRequests(learnerRequests)
    }

    override fun setPayments(payments: List<Payment>) {
        return realmDatabase.setPayments(payments)
    }

    /**
     * Sets the flag that getAllRequiresPersistenceLessons and copyAllRequiresPersistenceLessons
     * read.
     */
    override fun setRequiresPersistence(lessonId: String, persistance: Boolean) {
        return realmDatabase.setRequiresPersistence(lessonId, persistance)
    }

    /**
     * Local status write. updateLessonStatus is the network operation, and it also carries notes.
     */
    override fun setStatus(lessonId: String, status: String) {
        return realmDatabase.setStatus(lessonId, status)
    }

    /**
     * Local write of a lesson's test. updateTest sends a test to the network delegate.
     */
    override fun setTest(lessonId: String, drivingTest: DrivingTest) {
        return realmDatabase.setTest(lessonId, drivingTest)
    }

    override fun setTestCentres(testCentres: List<TestCentre>) {
        return realmDatabase.setTestCentres(testCentres)
    }

    override fun signup(login: Login): Observable<User> {
        return instructorApiRepository.signup(login)
    }

    override fun skipQuestion(questionId: String): Observable<Question> {
        return instructorApiRepository.skipQuestion(questionId)
    }

    /**
     * Takes no argument, so the resulting state comes back in the CoverageResponse rather than
     * from the caller.
     */
    override fun switchAcceptingNewLearners(): Observable<CoverageResponse> {
        return instructorApiRepository.switchAcceptingNewLearners()
    }

    /**
     * updateAccount is split by argument type: Login goes to the network delegate, while the User
     * overload below writes locally.
     */
    override fun updateAccount(login: Login): Observable<User> {
        return instructorApiRepository.updateAccount(login)
    }

    override fun updateAccount(user: User): Observable<User> {
        return realmDatabase.updateAccount(user)
    }

    override fun updateLearner(learner: Learner): Observable<Learner> {
        return instructorApiRepository.updateLearner(learner)
    }

    override fun updateLearnerAwards(learnerId: String, awards: List<Award>) {
        return realmDatabase.updateLearnerAwards(learnerId, awards)
    }

    override fun updateLesson(lesson: Lesson): Observable<Lesson> {
        return instructorApiRepository.updateLesson(lesson)
    }

    /**
     * Both note strings are non-null. Callers with no notes must pass a value rather than null.
     */
    override fun updateLessonStatus(
        learnerLessonId: String,
        lessonStatus: String,
        thisLessonNotes: String,
        nextLessonNotes: String
    ): Observable<Lesson> {
        return instructorApiRepository.updateLessonStatus(
            learnerLessonId,
            lessonStatus,
            thisLessonNotes,
            nextLessonNotes
        )
    }

    override fun updateMetadata(user: User): Observable<User> {
        return instructorApiRepository.updateMetadata(user)
    }

    override fun updateModules(modules: List<Module>) {
        return realmDatabase.updateModules(modules)
    }

    override fun updateNotificationPreferences(notificationPreferences: NotificationPreferences): Observable<User> {
        return instructorApiRepository.updateNotificationPreferences(notificationPreferences)
    }

    /**
     * oldPassword is required, but newPassword may be null.
     */
    override fun updatePassword(oldPassword: String, newPassword: String?): Observable<User> {
        return instructorApiRepository.updatePassword(oldPassword, newPassword)
    }

    /**
     * report is nullable and position is an Int. Both are passed to realmDatabase without a range
     * or null check here.
     */
    override fun updateSubcategoryProgress(
        report: TrackingCategoryProgress?,
        name: String,
        position: Int
    ) {
        return realmDatabase.updateSubcategoryProgress(
            report,
            name,
            position
        )
    }

    override fun updateTest(
        learnerId: String,
        testId: String,
        test: DrivingTest
    ): Observable<DrivingTest> {
        return instructorApiRepository.updateTest(learnerId, testId, test)
    }

    /**
     * optionalToken may be null and is passed through to realmDatabase.
     */
    override fun updateUserWithOldAuthToken(user: User, optionalToken: String?) {
        return realmDatabase.updateUserWithOldAuthToken(user, optionalToken)
    }

    /**
     * Network call that emits a UserMessageResponse for the given lesson and message.
     */
    override fun userMessage(
        lessonId: String,
        message: String
    ): Observable<UserMessageResponse> {
        return instructorApiRepository.userMessage(lessonId, message)
    }

}
