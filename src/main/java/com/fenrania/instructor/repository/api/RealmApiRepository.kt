/*
 * Bridges the remote InstructorService and the local Database behind RxJava Observables: each
 * network call is subscribed on the `subscriber` scheduler, delivered on `observer`, and its
 * result is written into the database as it passes through. Read methods take a refresh flag: true
 * fetches from the server and, for most of them, falls back to the cached data on error, while
 * false reads only the database. Write methods send one request and cache the object the server
 * returns. PreferencesHelper is the shared state: it keeps the auth token and user id stored by
 * handleUser, plus the last-update dates that make lesson and report fetches incremental.
 */
package com.fenrania.instructor.repository.api

import com.fenrania.instructor.repository.ExceptionHandler
import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.RepositoryTracker
import com.fenrania.instructor.repository.database.Database
import com.fenrania.instructor.repository.models.Award
import com.fenrania.instructor.repository.models.BankAccount
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.DrivingTest
import com.fenrania.instructor.repository.models.GDPRMetadata
import com.fenrania.instructor.repository.models.GDPRToggle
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
import com.fenrania.instructor.repository.models.RouteLocation
import com.fenrania.instructor.repository.models.RoutePoint
import com.fenrania.instructor.repository.models.SavedLocation
import com.fenrania.instructor.repository.models.TestCentre
import com.fenrania.instructor.repository.models.User
import com.fenrania.instructor.repository.models.Verification
import com.fenrania.instructor.repository.models.api.AddPaymentRequest
import com.fenrania.instructor.repository.models.api.CancellLessonRequest
import com.fenrania.instructor.repository.models.api.CreateLessonReportRequest
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.instructor.repository.models.api.DeclineLearnerRequest
import com.fenrania.instructor.repository.models.api.DeleteLearnerRequest
import com.fenrania.instructor.repository.models.api.InviteMultipleLearnersResponse
import com.fenrania.instructor.repository.models.api.SendFeedbackRequest
import com.fenrania.instructor.repository.models.api.UpdateLessonRequest
import com.fenrania.instructor.repository.models.api.UpdatePassword
import com.fenrania.instructor.repository.models.dashboardContent.DashboardItem
import com.fenrania.utils.DateHelper
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File

/**
 * Network work runs on `subscriber` via subscribeOn, and every doOnNext database write below runs
 * on `observer`, the scheduler that receives the results.
 */
class RealmApiRepository(private val subscriber: Scheduler,
                         private val observer: Scheduler,
                         internal val database: Database,
                         private val api: InstructorService,
                         internal val preferencesHelper: PreferencesHelper,
                         private val exceptionHandler: ExceptionHandler,
                         private val tracker: RepositoryTracker
): CachedApiRepository {

    /**
     * The server list replaces the cached learners. The fallback source is built when this method
     * is called but is only subscribed if the request fails. Callers then get cached data with no
     * sign that it is stale.
     */
    override fun getLearners(refresh: Boolean): Observable<List<Learner>> = when (refresh) {
        true -> api.instructorEntries()
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext { database.setLearners(it) }
                .onErrorResumeNext(database.getLearners().toObservable())
        false -> database.getLearners().toObservable()
    }

    /**
     * Asks only for lessons changed since lastLessonUpdateDate. Local fields of lessons flagged as
     * requiring persistence are copied onto incoming lessons with the same id, so a server copy
     * does not overwrite them. For example, local lesson "a" with rating 4, arriving from the
     * server with no rating, is stored with rating 4 and keeps its flag.
     */
    override fun getLessons(refresh: Boolean): Observable<List<Lesson>> = when (refresh) {
        true -> api.allInstructorLessons(preferencesHelper.lastLessonUpdateDate)
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext {
                    // Stamped when a batch arrives, before it is merged, so the next refresh asks
                    // only for changes after this moment.
                    preferencesHelper.lastLessonUpdateDate = DateHelper.getCurrentDateModifiedSince()
                    // This is a separate subscription and the outer stream does not wait for it.
                    // Whether the merge and write finish before downstream sees the list depends
                    // on how this database source emits.
                    database.copyAllRequiresPersistenceLessons().subscribe { persistenceLessons ->
                        persistenceLessons.forEach { persistentLesson ->
                            it.forEach {
                                // A nested scan: each flagged lesson is compared against every
                                // incoming lesson by id, so the cost grows with the product of the
                                // two list sizes.
                                if (it.id == persistentLesson.id) {
                                    it.lessonRating = persistentLesson.lessonRating
                                    it.route = persistentLesson.route
                                    it.nextLessonNotes = persistentLesson.nextLessonNotes
                                    it.thisLessonNotes = persistentLesson.thisLessonNotes
                                    it.isCompletedAward = persistentLesson.isCompletedAward
                                    // Keeping the flag means the next incremental refresh repeats
                                    // this merge for the same lesson.
                                    it.isRequiresPersistence = true
                                }
                            }
                        }
                        // Writes the whole server batch, both merged and untouched lessons.
                        database.copyToRealmOrUpdateAsync(it)
                    }
                }
                .onErrorResumeNext(database.getLessons().toObservable())
        false -> database.getLessons().toObservable()
    }

    /**
     * Same pattern as getLearners, but the database already returns an Observable, so no
     * conversion is needed.
     */
    override fun getPayments(refresh: Boolean): Observable<List<Payment>> = when (refresh) {
        true -> api.getPayments()
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext { database.setPayments(it) }
                .onErrorResumeNext(database.getPayments())
        false -> database.getPayments()
    }

    /**
     * onErrorReturn with blockingFirst blocks the thread that delivers the error until the cache
     * yields its first list, then emits that one list and completes.
     */
    override fun getLearnerRequests(refresh: Boolean): Observable<List<LearnerRequest>> = when (refresh) {
        true -> api.checkLearnerRequests()
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext { database.setNewLearnerRequests(it) }
                .onErrorReturn { database.getLearnerRequests().blockingFirst() }

        false -> database.getLearnerRequests()
    }

    override fun getModules(refresh: Boolean): Observable<List<Module>> = when (refresh) {
        true -> api.getAllModules()
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext { database.updateModules(it) }
                .onErrorReturn { database.getModules().blockingFirst() }
        false -> database.getModules()
    }

    override fun getLessonNotes(refresh: Boolean): Observable<List<LessonNote>> = when (refresh) {
        true -> api.getLessonNotes()
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext { database.setLessonNotes(it) }
                .onErrorReturn { database.getLessonNotes().blockingFirst() }
        false -> database.getLessonNotes()
    }

    /**
     * Uses the synchronous copyToRealmOrUpdate, where most other write paths use the async
     * variant.
     */
    override fun getBankAccounts(refresh: Boolean): Observable<List<BankAccount>> = when (refresh) {
        true -> api.getBankDetails()
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext { database.copyToRealmOrUpdate(it) }
                .onErrorReturn { database.getBankAccounts().blockingFirst() }
        false -> database.getBankAccounts()
    }

    /**
     * Incremental like getLessons, but the date is saved in doOnComplete, only after the server
     * stream ends without error. A failed fetch therefore leaves the old date, and the next
     * refresh asks again from it.
     */
    override fun getLessonReports(refresh: Boolean): Observable<List<LessonReportItem>> = when (refresh) {
        true -> api.getAllLessonReports(preferencesHelper.lastLessonReportsUpdateDate)
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext {
                    database.copyToRealmOrUpdateAsync(it)
                }
                .doOnComplete {
                    preferencesHelper.lastLessonReportsUpdateDate = DateHelper.getCurrentDateModifiedSince()
                }
                .onErrorReturn { database.getLessonReports().blockingFirst() }
        false -> database.getLessonReports()
    }

    override fun getLearnerAwards(learnerId: String?, refresh: Boolean): Observable<List<Award>> {
        throw NotImplementedError()
    }

    /**
     * Saved locations whose point, latitude or longitude is null are dropped before caching. Of
     * three locations with one null longitude, two are stored and emitted. The cached fallback is
     * returned without this filter.
     */
    override fun getSavedLocations(learnerId: String, refresh: Boolean): Observable<List<SavedLocation>> = when (refresh) {
            true -> api.getSavedLocations(learnerId)
                    .subscribeOn(subscriber)
                    .observeOn(observer)
                    .map { it.filter { it.point?.latitude != null && it.point?.longitude != null } }
                    .doOnNext { database.insertOrUpdate(it) }
                    .onErrorReturn { database.getSavedLocations(learnerId).blockingFirst() }
            false -> database.getSavedLocations(learnerId)
        }

    /**
     * Only the name and point are filled in. The learnerId is set on the server's response before
     * caching, so the stored location is tied to the learner it was created for.
     */
    override fun createSavedLocation(learnerId: String, name: String, point: Geo): Observable<SavedLocation> {
        val savedLocation = SavedLocation()
        savedLocation.name = name
        savedLocation.point = RouteLocation(point.latitude,point.longitude)
        return api.newSavedLocation(learnerId, savedLocation)
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext {
                    it.learnerId = learnerId
                    database.copyToRealmOrUpdateAsync(it)
                }
    }

    /**
     * The error fallback comes before doOnNext, so a cached user read after a failure also passes
     * through updateUser and is written back.
     */
    override fun getUser(magicLogin: Boolean): Observable<User> = api.account()
            .subscribeOn(subscriber)
            .observeOn(observer)
            .onErrorReturn { database.getUser().blockingFirst() }
            .doOnNext { updateUser(it, magicLogin) }

    override fun updateLearner(learner: Learner): Observable<Learner> = api.updateLearner(learner.id, learner)
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext{ database.insertOrUpdate(it) }

    override fun inviteNewLearner(contact: Contact): Observable<Learner> = api.inviteNewLearner(contact)
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext { database.insertOrUpdate(it) }

    /**
     * The bulk invite response is passed on without being cached.
     */
    override fun inviteNewLearner(contact: List<Contact>): Observable<InviteMultipleLearnersResponse> = api.inviteNewLearner(contact)
            .subscribeOn(subscriber)
            .observeOn(observer)

    /**
     * The learner returned by the delete call is written with copyToRealmOrUpdate, replacing the
     * local copy rather than removing it.
     */
    override fun deleteLearner(learnerId: String): Observable<Learner> = api.deleteLearner(learnerId, DeleteLearnerRequest())
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext { database.copyToRealmOrUpdateAsync(it) }

    override fun acceptLearnerRequest(requestId: String): Observable<LearnerRequest> = api.acceptLearnerRequests(requestId)
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext { database.copyToRealmOrUpdateAsync(it) }

    override fun declineLearnerRequest(requestId: String, reason : String?): Observable<LearnerRequest> = api.declineLearnerRequests(requestId, DeclineLearnerRequest(reason))
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext { database.copyToRealmOrUpdateAsync(it) }

    override fun createLesson(lesson: CreateLessonRequest): Observable<Lesson> =  api.newInstructorLesson(lesson)
        .subscribeOn(subscriber)
        .observeOn(observer)
        .doOnNext { database.insertOrUpdate(it) }

    override fun updateLesson(lesson: Lesson): Observable<Lesson> = api.updateInstructorLesson(lesson.id, lesson)
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext { database.copyToRealmOrUpdateAsync(it) }

    /**
     * Only the local lesson's status is set to "cancelled" by id. The lesson the server returns is
     * emitted but not stored.
     */
    override fun cancelLesson(lessonId: String, reason: String): Observable<Lesson> = api.cancelLesson(lessonId, CancellLessonRequest(reason))
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext { database.setStatus(lessonId, "cancelled") }

    override fun updateLessonStatus(learnerLessonId: String, lessonStatus: String, thisLessonNotes: String, nextLessonNotes: String): Observable<Lesson> =
            api.updateInstructorLessonStatus(learnerLessonId, UpdateLessonRequest(lessonStatus, thisLessonNotes, nextLessonNotes))
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext { database.copyToRealmOrUpdateAsync(it) }

    /**
     * No error fallback here: a failed request reaches the caller as an error.
     */
    override fun getTestCentres(lonLat: LonLat): Observable<List<TestCentre>> = api.getTestCentres(lonLat)
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext { database.setTestCentres(it) }

    /**
     * Stores the test under its lessonId, then emits the lesson read from the database for that id
     * in place of the test.
     */
    override fun createTest(learnerId: String, test: DrivingTest): Observable<Lesson> = api.createTest(learnerId, test)
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext { database.setTest(it.lessonId, it) }
            .flatMap{ database.getLesson(it.lessonId) }

    override fun updateTest(learnerId: String, testId: String, test: DrivingTest): Observable<DrivingTest> {
        // Clears testCentre on the caller's own object before it is sent.
        test.testCentre = null
        return api.updateTest(learnerId, testId, test)
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext { database.setTest(it.lessonId, it)
                }
    }

    override fun createLessonReport(lessonId: String): Observable<LessonReportItem> =
            api.createLessonReport(CreateLessonReportRequest(lessonId))
                    .subscribeOn(subscriber)
                    .observeOn(observer)
                    .doOnNext {
                        database.insertOrUpdate(it)
                    }

    /**
     * Returns the cached report at once and fires the network fetch on its own subscription, which
     * writes the result to the database. Callers see the fresh report only if the database source
     * emits again after that write.
     */
    override fun getLessonReport(lessonId: String, lessonReportId: String): Observable<LessonReportItem> {
        val offlineObservable = database.getLessonReportItem(lessonId = lessonId)

        val webObservable = api.getLessonReport(lessonReportId)
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext { database.insertOrUpdate(it) }

        // The request starts now, at call time, and not when the caller subscribes. Its Disposable
        // is not kept, so it cannot be cancelled.
        webObservable.subscribeException()

        return offlineObservable
    }


    /**
     * The body maps categoryName to the current ISO-8601 timestamp when isChecked is true, and to
     * null when it is false or null. The request goes through the client ApiSerializeNulls builds
     * from preferencesHelper, not through `api`.
     */
    override fun markCategory(lessonReportId: String, categoryName: String, isChecked: Boolean?): Observable<LessonReportItem> {
        val dateHashmap: HashMap<String, Any?> = hashMapOf()

        dateHashmap?.set(categoryName, if (isChecked == true) DateHelper.getDateISO8601() else null)

        return ApiSerializeNulls.getApi(preferencesHelper).markCategory(lessonReportId, dateHashmap)
                .subscribeOn(subscriber)
                .observeOn(observer)
                .flatMap { database.insertOrUpdate(it); Observable.just(it) }
    }

    /**
     * Returns an empty stream when the report has an id and its route is already cached. A null id
     * skips the cache check and goes to the network. This request runs on Schedulers.io() instead
     * of `subscriber`.
     */
    override fun fetchLessonReportRouteIfEmpty(lessonReportItem: LessonReportItem): Observable<List<RoutePoint>> {
        if (lessonReportItem.id != null && database.haveRoute(lessonReportItem.id!!)) {
            return Observable.empty()
        }

        return api.getLessonReportRoute(lessonReportItem.id).subscribeOn(Schedulers.io())
                .observeOn(observer)
                .doOnNext { points -> database.setLessonReportRoute(lessonReportItem, points) }
    }

    override fun sendFeedback(lessonReportId: String, notes: String): Observable<LessonReportItem> =
            api.submitRequest(lessonReportId, SendFeedbackRequest(notes))
                    .subscribeOn(subscriber)
                    .observeOn(observer)
                    .doOnNext { database.insertOrUpdate(it) }

    /**
     * Wraps the file in a body with media type "image" and sends its byte length as a string
     * beside it. sendBadge and sendProfile follow the same steps and differ only in the endpoint.
     */
    override fun sendLicense(photo: File?): Observable<Verification> {
        val photoRequestBody = RequestBody.create(MediaType.parse("image"), photo)
        val contentLength = photoRequestBody.contentLength().toString()
        return api.uploadLicence(contentLength, photoRequestBody)
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext {
                    database.copyToRealmOrUpdateAsync(it)
                }
    }

    override fun sendBadge(photo: File?): Observable<Verification> {
        val photoRequestBody = RequestBody.create(MediaType.parse("image"), photo)
        val contentLength = photoRequestBody.contentLength().toString()
        return api.uploadBadge(contentLength, photoRequestBody)
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext {
                    database.copyToRealmOrUpdateAsync(it)
                }
    }

    override fun sendProfile(photo: File?): Observable<Verification> {
        val photoRequestBody = RequestBody.create(MediaType.parse("image"), photo)
        val contentLength = photoRequestBody.contentLength().toString()
        return api.uploadProfile(contentLength, photoRequestBody)
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext {
                    database.copyToRealmOrUpdateAsync(it)
                }
    }

    override fun saveBankDetails(bankAccount: BankAccount): Observable<BankAccount> =
            api.saveBankDetails(bankAccount)
                    .subscribeOn(subscriber)
                    .observeOn(observer)
                    .doOnNext {
                        database.copyToRealmOrUpdateAsync(it)
                    }

    /**
     * Login discards the Observable that handleUser returns, so the server's user is emitted.
     * Signup below flatMaps to it, so it emits what database.updateAccount yields.
     */
    override fun login(login: Login): Observable<User> = api.login(login)
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext { handleUser(it, "Logged in") }

    override fun signup(login: Login): Observable<User> = api.signup(login)
            .subscribeOn(subscriber)
            .observeOn(observer)
            .flatMap { handleUser(it, "Sign up complete") }

    /**
     * The stored auth token is written onto the returned user before caching, so the cached user
     * carries the current token whatever the response contains. updateAccount and updateMetadata
     * do the same.
     */
    override fun updatePassword(oldPassword: String, newPassword: String?): Observable<User> = api.updatePassword(UpdatePassword(newPassword, oldPassword))
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext {
                    it.authToken = preferencesHelper.currentUserAuth
                    database.insertOrUpdate(it)
                }

    override fun updateAccount(login: Login): Observable<User> =
        api.updateAccount(login)
                .subscribeOn(subscriber)
                .observeOn(observer)
                .doOnNext {
                    it.authToken = preferencesHelper.currentUserAuth
                    database.updateAccount(it)
                }

    override fun updateMetadata(user: User): Observable<User> =
            api.updateMetadata(user)
                    .subscribeOn(subscriber)
                    .observeOn(observer)
                    .doOnNext {
                        it.authToken = preferencesHelper.currentUserAuth
                        database.updateAccount(it)
                    }

    /**
     * The preferences are nested into GDPR metadata for the request. The returned user is passed
     * on without being cached.
     */
    override fun updateNotificationPreferences(notificationPreferences: NotificationPreferences): Observable<User> {
        val toggle = GDPRToggle(metadata = GDPRMetadata(notificationPreferences))
        return api.updateNotification(toggle)
                .subscribeOn(subscriber)
                .observeOn(observer)

    }

    override fun addPayment(addPaymentRequest: AddPaymentRequest): Observable<Payment> =
            api.addPayment(addPaymentRequest)
                    .subscribeOn(subscriber)
                    .observeOn(observer)
                    .doOnNext {
                        database.addPayment(it)
                    }

    /**
     * An empty event name is passed to the tracker for profile creation.
     */
    override fun createProfile(user: User): Observable<User> =
            api.createProfile(user)
                    .subscribeOn(subscriber)
                    .observeOn(observer)
                    .doOnNext { handleUser(it, "") }


    /**
     * Subscribes, ignoring emitted items and passing errors to the exception handler.
     */
    private fun <T> Observable<T>.subscribeException(): Observable<T> {
        // The Disposable from this subscribe is discarded. Items are ignored, and errors go to
        // exceptionHandler and not to the returned Observable.
        subscribe({}, { exceptionHandler.handleException(it) })
        return this
    }

    /**
     * Emits what database.setDashboardItem returns after storing the item. An error in either the
     * request or the store switches the stream to the cached dashboard item.
     */
    override fun getDashboardContent(): Observable<DashboardItem> = api.getDashboardContent()
            .subscribeOn(subscriber)
            .observeOn(observer)
            .flatMap {  database.setDashboardItem(it) }
            .onErrorResumeNext(database.getDashboardItem())

    /**
     * Saves the token and id to preferences first, then identifies the user to the tracker, then
     * returns the database update for the caller to use or ignore.
     */
    private fun handleUser(user: User, mixPanelEvent: String) : Observable<User>{
        preferencesHelper.currentUserAuth = user.authToken
        preferencesHelper.currentUserId = user.id
        tracker.setMixPanelIdenty(user, mixPanelEvent)
        return database.updateAccount(user)
    }

    /**
     * On a magic login, the currently stored token is handed to the database as optionalToken, and
     * handleUser then stores this user's token and id. Otherwise optionalToken is null and only
     * the user id is saved to preferences.
     */
    fun updateUser(user: User, magicLogin: Boolean) {
        database.updateUserWithOldAuthToken(user = user, optionalToken = if (magicLogin) preferencesHelper.currentUserAuth else null)
        if (magicLogin) {
            // The Observable that handleUser returns is not subscribed here.
            handleUser(user, "Logged in")
        } else {
            preferencesHelper.currentUserId = user.id
        }
    }
}
