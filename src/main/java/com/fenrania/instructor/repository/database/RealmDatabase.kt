/*
 * Combines eleven database interfaces behind one Realm-backed object, so callers can depend on a
 * single type while each concern has its own class. The constructor takes one Realm instance and
 * hands that same instance to ten delegate objects. Every overridden method is a one-line forward
 * to one of those delegates, with arguments and results passed through unchanged. Apart from the
 * delegates, no state is kept here, so any ordering or threading rules come from the shared Realm
 * instance and from the delegates themselves.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.Award
import com.fenrania.instructor.repository.models.BankAccount
import com.fenrania.instructor.repository.models.Car
import com.fenrania.instructor.repository.models.DrivingTest
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.LearnerRequest
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonNote
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.repository.models.Module
import com.fenrania.instructor.repository.models.Payment
import com.fenrania.instructor.repository.models.RoutePoint
import com.fenrania.instructor.repository.models.SavedLocation
import com.fenrania.instructor.repository.models.TestCentre
import com.fenrania.instructor.repository.models.TrackingCategoryProgress
import com.fenrania.instructor.repository.models.User
import com.fenrania.instructor.repository.models.Verification
import com.fenrania.instructor.repository.models.VerificationResource
import com.fenrania.instructor.repository.models.dashboardContent.ArticleContent
import com.fenrania.instructor.repository.models.dashboardContent.DashboardItem

import io.reactivex.Flowable
import io.reactivex.Observable
import io.realm.OrderedRealmCollection
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.Sort

/**
 * When no instance is passed, the default argument calls Realm.getDefaultInstance() once per
 * construction, which needs Realm to be initialised first. A Realm instance is bound to the thread
 * that opened it, so this object and the managed results it returns belong to the thread where it
 * was built.
 */
class RealmDatabase(realmInstance: Realm = Realm.getDefaultInstance()) :
        Database,
        LearnerDatabase,
        LessonDatabase,
        DrivingTestDatabase,
        UserDatabase,
        BaseDatabase,
        ModuleDatabase,
        PaymentDatabase,
        VerificationDatabase,
        LocationDatabase,
        DashboardDatabase {

    // delegate implementations to separate Databases
    private val learnerDelegate = LearnerRealmDatabase(realmInstance)
    /**
     * Every delegate, including learnerDelegate above, gets the same instance. They are created
     * eagerly, in declaration order, when this class is constructed.
     */
    private val lessonDelegate = LessonRealmDatabase(realmInstance)
    private val drivingTestDelegate = DrivingTestRealmDatabase(realmInstance)
    private val userDelegate = UserRealmDatabase(realmInstance)
    private val baseDelegate = BaseRealmDatabase(realmInstance)
    private val moduleDelegate = ModuleRealmDatabase(realmInstance)
    private val paymentDelegate = PaymentRealmDatabase(realmInstance)
    private val verificationDelegate = VerificationRealmDatabase(realmInstance)
    private val locationDelegate = LocationRealmDatabase(realmInstance)
    private val dashboardDelegate = DashboardRealmDatabase(realmInstance)

    override fun addPayment(payment: Payment) = paymentDelegate.addPayment(payment)

    /**
     * Counterpart of getAllRequiresPersistenceLessons below: this one emits a plain List, while
     * the other emits RealmResults tied to the shared instance.
     */
    override fun copyAllRequiresPersistenceLessons(): Flowable<List<Lesson>> = lessonDelegate.copyAllRequiresPersistenceLessons()

    /**
     * Generic over any RealmModel. The overload taking a single object and the one taking an
     * Iterable are chosen by the static type of the argument at the call site.
     */
    override fun <E : RealmModel> copyFromRealm(realmObject: E): Flowable<E> = baseDelegate.copyFromRealm(realmObject)

    override fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): Flowable<List<E>> = baseDelegate.copyFromRealm(objects)

    /**
     * Unlike most lookups here, this returns a List synchronously instead of through an Rx stream.
     */
    override fun copyTestCentreByName(name: String): List<TestCentre> = drivingTestDelegate.copyTestCentreByName(name)

    /**
     * Only the synchronous form of copyToRealmOrUpdate exists, and it takes an Iterable only;
     * single objects go through the async overloads below.
     */
    override fun <E : RealmModel> copyToRealmOrUpdate(objects: Iterable<E>) = baseDelegate.copyToRealmOrUpdate(objects)

    override fun <E : RealmModel> copyToRealmOrUpdateAsync(realmObject: E) = baseDelegate.copyToRealmOrUpdateAsync(realmObject)

    /**
     * onSuccess is Realm's transaction success callback and may be null. The overload without it
     * is declared separately, so both signatures have to keep matching BaseDatabase.
     */
    override fun <E : RealmModel> copyToRealmOrUpdateAsync(realmObject: E, onSuccess: Realm.Transaction.OnSuccess?) = baseDelegate.copyToRealmOrUpdateAsync(realmObject, onSuccess)

    override fun <E : RealmModel> copyToRealmOrUpdateAsync(objects: Iterable<E>) = baseDelegate.copyToRealmOrUpdateAsync(objects)

    override fun <E : RealmModel> copyToRealmOrUpdateAsync(objects: Iterable<E>, onSuccess: Realm.Transaction.OnSuccess?) = baseDelegate.copyToRealmOrUpdateAsync(objects, onSuccess)

    /**
     * Takes a Kotlin lambda rather than the Realm.Transaction.OnSuccess used by the async copy
     * methods above.
     */
    override fun deleteAll(onSuccess: () -> Unit) = baseDelegate.deleteAll(onSuccess)

    override fun getAllRequiresPersistenceLessons(): Flowable<RealmResults<Lesson>> = lessonDelegate.getAllRequiresPersistenceLessons()

    override fun getArticle(articleId: String): Observable<ArticleContent>  = dashboardDelegate.getArticle(articleId)

    /**
     * Hands back RealmResults directly, not through Rx, so the caller holds a managed collection
     * that is readable only on the shared instance's thread and only while that instance is open;
     * the same holds for the other methods here returning RealmResults.
     */
    override fun getArticleContentAsync(): RealmResults<ArticleContent>  = dashboardDelegate.getArticleContentAsync()

    override fun getBankAccounts(): Observable<List<BankAccount>> = verificationDelegate.getBankAccounts()

    override fun getCar(): Car? = userDelegate.getCar()

    override fun getDashboardItem(): Observable<DashboardItem> = dashboardDelegate.getDashboardItem()

    /**
     * The three getLearner overloads accept nullable id, sortedField and sortOrder and forward
     * them as given, leaving null handling to the learner delegate.
     */
    override fun getLearner(id: String?): Observable<Learner> = learnerDelegate.getLearner(id)

    override fun getLearner(sortedField: String?, sortOrder: Sort?): Observable<Learner> = learnerDelegate.getLearner(sortedField, sortOrder)

    override fun getLearner(id: String?, sortedField: String?, sortOrder: Sort?): Observable<Learner> = learnerDelegate.getLearner(id, sortedField, sortOrder)

    /**
     * Differs from getLearnersForInstructor below in several ways: it emits single Learner items
     * on a Flowable rather than a List on an Observable, and hasPassed is non-null here but
     * nullable there.
     */
    override fun getLearnerForInstructor(instructorId: String?, hasPassed: Boolean, sortedField: String?, sortOrder: Sort?): Flowable<Learner> = learnerDelegate.getLearnerForInstructor(instructorId, hasPassed, sortedField, sortOrder)

    override fun getLearnerLocationsAsync(learnerId: String): RealmResults<SavedLocation>  = locationDelegate.getLearnerLocationsAsync(learnerId)

    override fun getLearnerRequest(id: String): Flowable<LearnerRequest> = learnerDelegate.getLearnerRequest(id)

    override fun getLearnerRequests(): Observable<List<LearnerRequest>> = learnerDelegate.getLearnerRequests()

    override fun getLearners(): Flowable<List<Learner>> = learnerDelegate.getLearners()

    /**
     * The result is nullable, so callers must check it before use, for example before passing it
     * to getLearnersWithoutLessonCount.
     */
    override fun getLearnersAsync(currentUser: String, hasPassed: Boolean): RealmResults<Learner>? = learnerDelegate.getLearnersAsync(currentUser, hasPassed)

    override fun getLearnersForInstructor(instructorId: String, hasPassed: Boolean?): Observable<List<Learner>> = learnerDelegate.getLearnersForInstructor(instructorId, hasPassed)

    override fun getLearnersForInstructor(instructorId: String, hasPassed: Boolean?, sortField: String?, sortOrder: Sort?): Observable<List<Learner>> = learnerDelegate.getLearnersForInstructor(instructorId, hasPassed, sortField, sortOrder)

    /**
     * Although it takes learners, this is served by the lesson delegate, which does the counting
     * against the same shared instance.
     */
    override fun getLearnersWithoutLessonCount(learners: RealmResults<Learner>): Int = lessonDelegate.getLearnersWithoutLessonCount(learners)

    override fun getLesson(lessonId: String): Observable<Lesson> = lessonDelegate.getLesson(lessonId)

    override fun getLessonNotes(): Observable<List<LessonNote>> = lessonDelegate.getLessonNotes()

    override fun getLessonReportItem(lessonId: String): Observable<LessonReportItem> = lessonDelegate.getLessonReportItem(lessonId)

    override fun getLessonReportRoute(lessonReportId: String): RealmResults<RoutePoint>  = lessonDelegate.getLessonReportRoute(lessonReportId)

    override fun getLessonReports(): Observable<List<LessonReportItem>> = lessonDelegate.getLessonReports()

    override fun getLessons(): Flowable<List<Lesson>> = lessonDelegate.getLessons()

    override fun getLessons(equalField: String?, equalValue: String?): Flowable<List<Lesson>> = lessonDelegate.getLessons(equalField, equalValue)

    override fun getLessons(equalField: String?, equalValue: String?, orderField: String?, orderValue: Sort?): Flowable<List<Lesson>> = lessonDelegate.getLessons(equalField, equalValue, orderField, orderValue)

    override fun getLessonsCount(learnerId: String): Flowable<Int> = lessonDelegate.getLessonsCount(learnerId)

    override fun getLessonsForDateAsync(date: String): Flowable<RealmResults<Lesson>> = lessonDelegate.getLessonsForDateAsync(date)

    override fun getLessonsToComplete(): Flowable<RealmResults<Lesson>> = lessonDelegate.getLessonsToComplete()

    override fun getModules(): Observable<List<Module>> = moduleDelegate.getModules()

    /**
     * Typed as OrderedRealmCollection, the interface RealmResults implements, so callers see only
     * the ordered-collection view.
     */
    override fun getNewLearnerRequestsAsync(): OrderedRealmCollection<LearnerRequest> = learnerDelegate.getNewLearnerRequestsAsync()

    override fun getPayment(id: String): Flowable<Payment> = paymentDelegate.getPayment(id)

    /**
     * Synchronous and nullable, unlike getPayment above, which emits through a Flowable.
     */
    override fun getPaymentForLesson(lessonId: String): Payment? = paymentDelegate.getPaymentForLesson(lessonId)

    override fun getPayments(): Observable<List<Payment>> = paymentDelegate.getPayments()

    override fun getPaymentsCopy(): Flowable<List<Payment>> = paymentDelegate.getPaymentsCopy()

    override fun getSavedLocation(id: String): Flowable<SavedLocation> = locationDelegate.getSavedLocation(id)

    override fun getSavedLocations(id: String): Observable<List<SavedLocation>> = locationDelegate.getSavedLocations(id)

    override fun getTestCentre(id: String): Flowable<TestCentre> = drivingTestDelegate.getTestCentre(id)

    override fun getUser(): Flowable<User> = userDelegate.getUser()

    /**
     * Nullable, returned synchronously on the calling thread, like the boolean checks that follow.
     */
    override fun getVerification(): Verification? = verificationDelegate.getVerification()

    override fun getVerificationResourceByName(name: String): Flowable<VerificationResource> = verificationDelegate.getVerificationResourceByName(name)

    override fun hasStartedVerification(): Boolean = verificationDelegate.hasStartedVerification()

    override fun haveBankAccount(): Boolean = verificationDelegate.haveBankAccount()

    override fun haveLearner(id: String): Boolean = learnerDelegate.haveLearner(id)

    override fun haveLessons(): Boolean = lessonDelegate.haveLessons()

    override fun haveRoute(lessonReportId: String): Boolean = lessonDelegate.haveRoute(lessonReportId)

    override fun haveUser(): Boolean = userDelegate.haveUser()

    /**
     * A call whose argument has static type User resolves to this overload and goes to the user
     * delegate. Any other RealmObject goes to the base delegate below, so the chosen delegate
     * depends on the declared type at the call site, not on the runtime class.
     */
    override fun insertOrUpdate(user: User) = userDelegate.insertOrUpdate(user)

    override fun insertOrUpdate(realmObject: RealmObject) = baseDelegate.insertOrUpdate(realmObject)

    /**
     * Takes a Collection of RealmModel, whereas copyToRealmOrUpdate above accepts any Iterable.
     */
    override fun insertOrUpdate(objects: Collection<RealmModel>) = baseDelegate.insertOrUpdate(objects)

    override fun isFenraniaInstructor(): Boolean = userDelegate.isFenraniaInstructor()

    override fun isVerified(): Boolean = verificationDelegate.isVerified()

    override fun learnerRequestSetRead(learnerRequest: LearnerRequest, read: Boolean) = learnerDelegate.learnerRequestSetRead(learnerRequest, read)

    override fun removeLearner(id: String) = learnerDelegate.removeLearner(id)

    override fun setDashboardItem(dashboardItem: DashboardItem): Observable<DashboardItem> = dashboardDelegate.setDashboardItem(dashboardItem)

    override fun setLearners(learners: List<Learner>): Observable<List<Learner>> = learnerDelegate.setLearners(learners)

    override fun setLessonNotes(notes: List<LessonNote>) = lessonDelegate.setLessonNotes(notes)

    override fun setLessonReportRoute(lessonReport: LessonReportItem, route: List<RoutePoint>) = lessonDelegate.setLessonReportRoute(lessonReport, route)

    override fun setNewLearnerRequests(learnerRequests: List<LearnerRequest>) = learnerDelegate.setNewLearnerRequests(learnerRequests)

    override fun setPayments(payments: List<Payment>) = paymentDelegate.setPayments(payments)

    /**
     * The parameter name persistance is part of the override signature and is forwarded unchanged.
     */
    override fun setRequiresPersistence(lessonId: String, persistance: Boolean) = lessonDelegate.setRequiresPersistence(lessonId, persistance)

    override fun setStatus(lessonId: String, status: String) = lessonDelegate.setStatus(lessonId, status)

    override fun setTest(lessonId: String, drivingTest: DrivingTest) = lessonDelegate.setTest(lessonId, drivingTest)

    override fun setTestCentres(testCentres: List<TestCentre>) = drivingTestDelegate.setTestCentres(testCentres)

    override fun updateAccount(user: User): Observable<User> = userDelegate.updateAccount(user)

    override fun updateLearnerAwards(learnerId: String, awards: List<Award>) = learnerDelegate.updateLearnerAwards(learnerId, awards)

    override fun updateModules(modules: List<Module>) = moduleDelegate.updateModules(modules)

    /**
     * report may be null and is forwarded as is, together with the subcategory name and position.
     */
    override fun updateSubcategoryProgress(report: TrackingCategoryProgress?, name: String, position: Int) = learnerDelegate.updateSubcategoryProgress(report, name, position)

    /**
     * optionalToken may be null; any fallback for a missing token is left to the user delegate.
     */
    override fun updateUserWithOldAuthToken(user: User, optionalToken: String?) = userDelegate.updateUserWithOldAuthToken(user, optionalToken)
}
