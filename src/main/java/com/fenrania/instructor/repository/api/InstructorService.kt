/*
 * Declares the Retrofit HTTP endpoints for the instructor app: account and login, learners and
 * their requests, lessons, lesson reports, payments, driving tests, question prompts and document
 * uploads. Retrofit builds the implementation from the annotations. Each method returns an RxJava
 * Observable that runs the call when subscribed and emits the converted body or an error. Paths
 * resolve against the base URL set on the Retrofit instance, and @Path arguments are substituted
 * into the templates. Several endpoints share one URL and HTTP method, so the server can tell
 * those operations apart only by the body they send.
 */
package com.fenrania.instructor.repository.api

import com.fenrania.instructor.repository.models.ApiResponse
import com.fenrania.instructor.repository.models.Award
import com.fenrania.instructor.repository.models.BankAccount
import com.fenrania.instructor.repository.models.Contact
import com.fenrania.instructor.repository.models.DrivingTest
import com.fenrania.instructor.repository.models.EmptySlotNotification
import com.fenrania.instructor.repository.models.GDPRToggle
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.LearnerRequest
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.LessonNote
import com.fenrania.instructor.repository.models.LessonReportItem
import com.fenrania.instructor.repository.models.Login
import com.fenrania.instructor.repository.models.LonLat
import com.fenrania.instructor.repository.models.Module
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
import com.fenrania.instructor.repository.models.api.CancellLessonRequest
import com.fenrania.instructor.repository.models.api.CreateLessonReportRequest
import com.fenrania.instructor.repository.models.api.CreateLessonRequest
import com.fenrania.instructor.repository.models.api.DeclineLearnerRequest
import com.fenrania.instructor.repository.models.api.DeleteLearnerRequest
import com.fenrania.instructor.repository.models.api.InviteMultipleLearnersResponse
import com.fenrania.instructor.repository.models.api.QuestionAnswer
import com.fenrania.instructor.repository.models.api.SendFeedbackRequest
import com.fenrania.instructor.repository.models.api.UpdateLessonRequest
import com.fenrania.instructor.repository.models.api.UpdatePassword
import com.fenrania.instructor.repository.models.api.UserMessageRequest
import com.fenrania.instructor.repository.models.api.UserMessageResponse
import com.fenrania.instructor.repository.models.dashboardContent.CoverageResponse
import com.fenrania.instructor.repository.models.dashboardContent.DashboardItem

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface InstructorService {

    @POST("instructor/login")
    fun login(@Body login: Login): Observable<User>

    @POST("instructor/account")
    fun signup(@Body login: Login): Observable<User>

    /**
     * The same POST URL also backs updateNotification, updateMetadata and updateAccount. Only the
     * body type differs, so the fields serialized from each body decide what the server receives
     * as the change.
     */
    @POST("instructor/account/update")
    fun updatePassword(@Body updatePassword: UpdatePassword): Observable<User>

    @POST("instructor/account/update")
    fun updateNotification(@Body post: GDPRToggle): Observable<User>

    @POST("instructor/account/update")
    fun updateMetadata(@Body user: User): Observable<User>

    @POST("instructor/account/update")
    fun updateAccount(@Body login: Login): Observable<User>

    @GET("instructor/account")
    fun account(): Observable<User>

    @POST("instructor/devicelogin")
    fun deviceLogin(@Body token: Token): Observable<Token>

    /**
     * Differs from signup's path only by the trailing slash. Retrofit sends the path exactly as
     * written, so the two calls reach distinct URLs.
     */
    @POST("instructor/account/")
    fun createProfile(@Body providedInfo: User): Observable<User>

    @POST("instructor/testcentre")
    fun getTestCentres(@Body location: LonLat): Observable<List<TestCentre>>

    @POST("learner/account/forgotpassword")
    fun forgotPassword(@Body login: Login): Observable<ApiResponse>

    @POST("instructor/coverage/toggle")
    fun switchAcceptingNewLearners(@Body empty: HashMap<Any,Any> = HashMap()): Observable<CoverageResponse>

    @GET("instructor/learner")
    fun instructorEntries(): Observable<List<Learner>>

    @GET("instructor/app/strings/notes")
    fun getLessonNotes(): Observable<List<LessonNote>>

    @GET("instructor/app/strings/decline")
    fun getDeclineReasons(): Observable<List<String>>

    @GET("instructor/app/strings/cancel")
    fun getCancelReasons(): Observable<List<String>>

    @GET("instructor/payment/bank")
    fun getBankDetails(): Observable<List<BankAccount>>

    @GET("instructor/payments")
    fun getPayments(): Observable<List<Payment>>

    @POST("instructor/payment/bank")
    fun saveBankDetails(@Body bankAccount: BankAccount): Observable<BankAccount>

    @GET("instructor/learner/{learnerId}")
    fun getLearner(@Path("learnerId") learnerId: String): Observable<Learner>

    @POST("instructor/lesson/slotAvailabile")
    fun slotAvailableNotification(@Body notification: EmptySlotNotification): Observable<Any>

    /**
     * deleteLearner posts to this same URL with a DeleteLearnerRequest body. The body type is the
     * only difference the server sees between the two calls.
     */
    @POST("instructor/learner/{learnerId}")
    fun updateLearner(@Path("learnerId") learnerId: String, @Body learner: Learner): Observable<Learner>

    @POST("instructor/learner/")
    fun inviteNewLearner(@Body contact: Contact): Observable<Learner>

    /**
     * Overload of the single-contact invite on the same endpoint. A list body is serialized as a
     * collection, and the reply is parsed as InviteMultipleLearnersResponse instead of a Learner.
     */
    @POST("instructor/learner/")
    fun inviteNewLearner(@Body contact: List<Contact>): Observable<InviteMultipleLearnersResponse>

    @GET("instructor/learner/{learnerId}/locations")
    fun getSavedLocations(@Path("learnerId") learnerId: String): Observable<List<SavedLocation>>

    @POST("instructor/learner/{learnerId}/locations")
    fun newSavedLocation(@Path("learnerId") learnerId: String, @Body savedLocation: SavedLocation): Observable<SavedLocation>

    /**
     * The header value is passed verbatim, so the caller must format it as an HTTP-date. Under
     * HTTP conditional-request rules, the server may answer 304 Not Modified when nothing changed
     * after that time.
     */
    @GET("instructor/lesson")
    fun allInstructorLessons(@Header("If-Modified-Since") date: String): Observable<List<Lesson>>

    @GET("instructor/dashboard")
    fun getDashboardContent(): Observable<DashboardItem>

    @POST("instructor/lesson")
    fun newInstructorLesson(@Body lesson: CreateLessonRequest): Observable<Lesson>

    /**
     * updateInstructorLessonStatus posts to this same URL with an UpdateLessonRequest body. A full
     * Lesson and a status change therefore differ only in their payload.
     */
    @POST("instructor/lesson/{lessonId}")
    fun updateInstructorLesson(@Path("lessonId") lessonId: String, @Body lesson: Lesson): Observable<Lesson>

    @POST("instructor/lesson/{lessonId}")
    fun updateInstructorLessonStatus(@Path("lessonId") lessonId: String, @Body map: UpdateLessonRequest): Observable<Lesson>

    /**
     * Posts to the decline sub-path with a CancellLessonRequest body, and the reply is parsed as a
     * Lesson.
     */
    @POST("instructor/lesson/{lessonId}/decline")
    fun cancelLesson( @Path("lessonId") lessonId: String, @Body map: CancellLessonRequest): Observable<Lesson>

    /**
     * Route points are not fetched here. They come separately from getLessonReportRoute, one
     * report ID at a time. The If-Modified-Since value must be an HTTP-date, as with
     * allInstructorLessons.
     */
    @GET("lesson/reports/noroute")
    fun getAllLessonReports(@Header("If-Modified-Since") date: String): Observable<List<LessonReportItem>>

    @GET("lesson/reports/getroute/{lessonReportId}")
    fun getLessonReportRoute(@Path("lessonReportId") lessonReportId: String): Observable<List<RoutePoint>>

    @GET("lesson/reports/{lessonReportId}")
    fun getLessonReport(@Path("lessonReportId") lessonReportId: String): Observable<LessonReportItem>

    @POST("lessonreports")
    fun createLessonReport(@Body lessonId: CreateLessonReportRequest): Observable<LessonReportItem>

    /**
     * markCategory sends a PUT to this same URL with a free-form map. Both kinds of report update
     * therefore go through one endpoint and return a LessonReportItem.
     */
    @PUT("lessonreports/{lessonReportId}")
    fun submitRequest(@Path("lessonReportId") lessonReportId: String,
                      @Body feedbackRequest: SendFeedbackRequest): Observable<LessonReportItem>

    /**
     * Because the return type is Response<ResponseBody>, the Observable emits the raw response
     * even for non-2xx status codes. The caller must check the status and read the body itself.
     */
    @GET("instructor/payment/tos")
    fun acceptStripeTerms(): Observable<Response<ResponseBody>>

    /**
     * Response<Void> discards the body, so subscribers see only the status code and headers.
     */
    @POST("instructor/requestCallback")
    fun requestCallback(@Body empty: HashMap<Any,Any> = HashMap()): Observable<Response<Void>>

    @POST("instructor/payments")
    fun addPayment(@Body addPaymentRequest: AddPaymentRequest ): Observable<Payment>

    @GET("users/questions")
    fun getUserQuestion(): Observable<Question>

    @POST("users/questions/{questionId}")
    fun postQuestion(@Path("questionId") questionId: String,
                     @Body answer: QuestionAnswer): Observable<Question>

    @POST("users/questions/{questionId}/ignore")
    fun skipQuestion(@Path("questionId") questionId: String ): Observable<Question>

    @POST("instructor/learner/{learnerId}/testday")
    fun createTest(@Path("learnerId") learnerId: String,
                   @Body drivingTest: DrivingTest
    ): Observable<DrivingTest>

    /**
     * Both IDs are required because the test day is addressed beneath its learner.
     */
    @POST("instructor/learner/{learnerId}/testday/{testDayId}")
    fun updateTest(@Path("learnerId") learnerId: String,
                   @Path("testDayId") testDayId: String,
                   @Body drivingTest: DrivingTest
    ): Observable<DrivingTest>

    @GET("instructor/learner/{learnerId}/driversrecord/progress")
    fun getLearnerAwards(@Path("learnerId") learnerId: String): Observable<List<Award>>

    @GET("instructor/driversrecord/modules")
    fun getAllModules(): Observable<List<Module>>

    @GET("instructor/learner/requests")
    fun checkLearnerRequests(): Observable<List<LearnerRequest>>
    /**
     * Accepting is a bodiless GET, while declining is a POST that carries a DeclineLearnerRequest.
     */
    @GET("instructor/learner/request/{requestId}/accept")
    fun acceptLearnerRequests(@Path("requestId") requestId: String): Observable<LearnerRequest>
    @POST("instructor/learner/request/{requestId}/decline")
    fun declineLearnerRequests(@Path("requestId") requestId: String,@Body map: DeclineLearnerRequest): Observable<LearnerRequest>

    /**
     * Map values may be null. Whether null entries reach the server depends on how the converter
     * handles nulls.
     */
    @PUT("lessonreports/{lessonReportId}")
    fun markCategory(@Path("lessonReportId") lessonReportId: String, @Body stringStringHashMap: HashMap<String, Any?>): Observable<LessonReportItem>

    /**
     * Only the status matters here, since Response<Void> drops the body.
     */
    @POST("lessonreports/{lessonReportId}/details")
    fun markSubcategoryProgress(@Path("lessonReportId") lessonReportId: String,
                                @Body trackingCategoryProgress: TrackingOneSubcategory): Observable<Response<Void>>

    /**
     * The leading slash makes Retrofit resolve this path against the host root. Any path segment
     * in the base URL is dropped, unlike the other relative paths in this interface.
     */
    @POST("/instructor/learner/message")
    fun userMessage(@Body userMessage: UserMessageRequest): Observable<UserMessageResponse>

    @POST("instructor/learner/{learnerId}")
    fun deleteLearner(@Path("learnerId") learnerId: String, @Body map: DeleteLearnerRequest): Observable<Learner>

    /**
     * The fixed Content-Type header is added to every upload. The caller passes the body's byte
     * count as a string for Content-Length, and that count must match the RequestBody's length.
     */
    @Headers("Content-Type: binary/octet")
    @POST("instructor/upload/badge")
    fun uploadBadge(@Header("Content-Length") count: String, @Body photo: RequestBody): Observable<Verification>

    /**
     * Same header contract as uploadBadge: the Content-Length string must equal the photo body's
     * byte count.
     */
    @Headers("Content-Type: binary/octet")
    @POST("instructor/upload/profile")
    fun uploadProfile(@Header("Content-Length") count: String, @Body photo: RequestBody): Observable<Verification>

    /**
     * Same header contract as uploadBadge, applied to the licence image.
     */
    @Headers("Content-Type: binary/octet")
    @POST("instructor/upload/licence")
    fun uploadLicence(@Header("Content-Length") count: String, @Body photo: RequestBody): Observable<Verification>
}
