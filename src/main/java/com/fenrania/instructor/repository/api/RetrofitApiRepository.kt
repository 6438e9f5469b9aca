/*
 * Wraps each InstructorService call in an RxJava Observable that does its work on one injected
 * scheduler and delivers results on another, so callers never manage threads themselves. Most
 * methods only add this scheduling. deviceLogin also saves the returned auth token into
 * PreferencesHelper. The question methods turn a NoContentException into Question.none(), so
 * "nothing to ask" arrives as a value rather than an error. userMessage replaces any failure with
 * a fallback response.
 */
package com.fenrania.instructor.repository.api

import com.fenrania.instructor.repository.PreferencesHelper
import com.fenrania.instructor.repository.models.ApiResponse
import com.fenrania.instructor.repository.models.EmptySlotNotification
import com.fenrania.instructor.repository.models.Login
import com.fenrania.instructor.repository.models.Question
import com.fenrania.instructor.repository.models.Token
import com.fenrania.instructor.repository.models.TrackingOneSubcategory
import com.fenrania.instructor.repository.models.api.QuestionAnswer
import com.fenrania.instructor.repository.models.api.UserMessageRequest
import com.fenrania.instructor.repository.models.api.UserMessageResponse
import com.fenrania.instructor.repository.models.dashboardContent.CoverageResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import retrofit2.Response

/**
 * subscriber is passed to subscribeOn, so it decides where the network call runs; observer is
 * passed to observeOn, so it decides where downstream operators and subscribers receive items.
 */
class RetrofitApiRepository(
    private val subscriber: Scheduler,
    private val observer: Scheduler,
    private val api: InstructorService,
    private val preferencesHelper: PreferencesHelper
) : RestApiRepository {

    override fun forgotPassword(login: Login): Observable<ApiResponse> {
        return api.forgotPassword(login)
            .subscribeOn(subscriber)
            .observeOn(observer)
    }

    override fun deviceLogin(authToken: Token): Observable<Token> {
        return api.deviceLogin(authToken)
            .subscribeOn(subscriber)
            .observeOn(observer)
            .doOnNext { token -> preferencesHelper.currentUserAuth = token.authToken }
    }

    override fun getDeclineReasons(refresh: Boolean): Observable<List<String>> {
        return api.getDeclineReasons()
            .subscribeOn(subscriber)
            .observeOn(observer)
    }


    override fun acceptStripeTerms(): Observable<Boolean> {
        return api.acceptStripeTerms()
            .subscribeOn(subscriber)
            .observeOn(observer)
            .flatMap { response -> Observable.just(response.isSuccessful) }
    }


    override fun markSubcategoryProgress(
        lessonReportId: String,
        trackingCategoryProgress: TrackingOneSubcategory
    ): Observable<Response<Void>> {
        return api.markSubcategoryProgress(lessonReportId, trackingCategoryProgress)
            .subscribeOn(subscriber)
            .observeOn(observer)
    }

    override fun notifyLearnersAboutSlot(notification: EmptySlotNotification): Observable<Any> {
        return api.slotAvailableNotification(notification)
            .subscribeOn(subscriber)
            .observeOn(observer)
    }

    override fun requestCallback(): Observable<Response<Void>> {
        // The call sends an empty map as its argument, so a callback request carries no
        // caller-supplied fields.
        return api.requestCallback(HashMap())
                .subscribeOn(subscriber)
                .observeOn(observer)
    }

    override fun switchAcceptingNewLearners(): Observable<CoverageResponse> {
        return api.switchAcceptingNewLearners()
            .subscribeOn(subscriber)
            .observeOn(observer)
    }

    override fun getCancelReasons(): Observable<List<String>> {
        return api.getCancelReasons()
                .subscribeOn(subscriber)
                .observeOn(observer)
    }
    /**
     * getUserQuestion, postQuestion and skipQuestion share one recovery rule: only
     * NoContentException is swallowed.
     */
    override fun getUserQuestion(): Observable<Question> {
        return api.getUserQuestion()
                .subscribeOn(subscriber)
                .observeOn(observer)
                .onErrorResumeNext { throwable: Throwable ->
                    if (throwable is NoContentException) {
                        // Question.none() is emitted once and the stream completes, letting the UI
                        // treat "no question left" as a normal result.
                        Observable.just(Question.none())
                    } else {
                        // Any other failure is re-emitted unchanged, so network and server errors
                        // still reach the subscriber's onError.
                        Observable.error(throwable)
                    }
                }
    }

    override fun postQuestion(questionId: String, answer: List<String>): Observable<Question> {
        // The answer list is wrapped in QuestionAnswer as the request body, keyed by questionId.
        return api.postQuestion(questionId, QuestionAnswer(answer))
                .subscribeOn(subscriber)
                .observeOn(observer)
                .onErrorResumeNext { throwable: Throwable ->
                    if (throwable is NoContentException) {
                        Observable.just(Question.none())
                    } else {
                        Observable.error(throwable)
                    }
                }
    }

    override fun skipQuestion(questionId: String): Observable<Question> {
        // Skipping can also yield Question.none() when no further question remains.
        return api.skipQuestion(questionId)
                .subscribeOn(subscriber)
                .observeOn(observer)
                .onErrorResumeNext { throwable: Throwable ->
                    if (throwable is NoContentException) {
                        Observable.just(Question.none())
                    } else {
                        Observable.error(throwable)
                    }
                }
    }

    override fun userMessage(userId: String, message: String): Observable<UserMessageResponse> {
        // Errors of every type become a single UserMessageResponse carrying a fixed failure text,
        // so onError is never called. Callers must inspect the message to tell a failed send from
        // a real reply.
        return api.userMessage(UserMessageRequest(userId = userId, message = message))
            .subscribeOn(subscriber)
            .observeOn(observer)
            .onErrorResumeNext { throwable: Throwable ->
                Observable.just(
                    UserMessageResponse(message = "Message send failed")
                )
            }
    }

}
