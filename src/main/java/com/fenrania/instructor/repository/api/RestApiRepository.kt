/*
 * Declares a higher-level API over the instructor endpoints. Where InstructorService takes request
 * bodies, it takes plain values such as IDs, answer strings and message text. Every method returns
 * an RxJava Observable, and building the requests is left to implementations.
 */
package com.fenrania.instructor.repository.api

import com.fenrania.instructor.repository.models.ApiResponse
import com.fenrania.instructor.repository.models.EmptySlotNotification
import com.fenrania.instructor.repository.models.Login
import com.fenrania.instructor.repository.models.Question
import com.fenrania.instructor.repository.models.Token
import com.fenrania.instructor.repository.models.TrackingOneSubcategory
import com.fenrania.instructor.repository.models.api.UserMessageResponse
import com.fenrania.instructor.repository.models.dashboardContent.CoverageResponse

import io.reactivex.Observable

import retrofit2.Response

interface RestApiRepository {
    fun postQuestion(userId: String, answers: List<String>): Observable<Question>
    fun skipQuestion(questionId: String): Observable<Question>
    fun getUserQuestion(): Observable<Question>

    fun deviceLogin(authToken: Token): Observable<Token>

    /**
     * Callers that omit refresh get false. Kotlin overrides inherit this default and cannot
     * declare their own.
     */
    fun getDeclineReasons(refresh: Boolean = false): Observable<List<String>>
    fun getCancelReasons(): Observable<List<String>>
    fun switchAcceptingNewLearners(): Observable<CoverageResponse>
    fun notifyLearnersAboutSlot(notification: EmptySlotNotification): Observable<Any>
    fun requestCallback(): Observable<Response<Void>>

    /**
     * Exposes the terms call as a Boolean rather than the raw Response that the service returns.
     */
    fun acceptStripeTerms(): Observable<Boolean>

    fun forgotPassword(login: Login): Observable<ApiResponse>

    fun markSubcategoryProgress(lessonReportId: String, trackingCategoryProgress: TrackingOneSubcategory): Observable<Response<Void>>

    fun userMessage(lessonId: String, message: String): Observable<UserMessageResponse>
}
