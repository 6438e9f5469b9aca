/*
 * Turns app actions on lessons, lesson reports and learners into Segment events. Each event is an
 * event name plus a Properties map, sent through Analytics.with(context).track. Chat, marketplace
 * and Mixpanel tracking are not written here: Kotlin class delegation hands them to objects built
 * from the same context and the Mixpanel instance. The user id given at construction is fixed for
 * the object's life and is added as the instructor id on most lesson events. A null lesson still
 * sends its event, with the lesson's fields put as null.
 */
package com.fenrania.instructor.utils

import android.content.Context
import com.fenrania.chat.ChatTracker
import com.fenrania.instructor.chat.AnalyticsChatTracker
import com.fenrania.instructor.marketplace.AnalyticsMarketplaceTracker
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.instructor.repository.models.User
import com.fenrania.marketplace.analytics.MarketplaceTracker
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

/**
 * Each delegate is created once per tracker, so ChatTracker, MarketplaceTracker and
 * MixPanelTracker calls go straight to those objects. mixpanelInstance is used only to build the
 * Mixpanel delegate.
 */
class AnalyticsTracker(
        private val context: Context,
        private val currentUserId: String?,
        private val mixpanelInstance: MixpanelAPI) : Tracker, ChatTracker by AnalyticsChatTracker(context),
        MarketplaceTracker by AnalyticsMarketplaceTracker(context),
        MixPanelTracker by MixPanelAnalytics(mixpanelInstance, context) {

    override fun logInLaunch() {
        Analytics.with(context).track("Sign in launched")
    }

    /**
     * Unlike the report events, this one carries the learner id and location read from the lesson,
     * and no report id.
     */
    override fun trackLessonStarted(lesson: Lesson?) {
        Analytics.with(context).track("Pressed track button",
                Properties().also {
                    it.put(LESSON_ID_ANALYTICS, lesson?.id)
                    it.put(LEARNER_ID_ANALYTICS, lesson?.learnerId)
                    it.put(INSTRUCTOR_ID_ANALYTICS, currentUserId)
                    it.put(LOCATION_ANALYTICS, lesson?.location)
                })
    }

    override fun lessonReportCreated(lesson: Lesson?, reportLessonId: String?) {
        Analytics.with(context).track("Created lesson report",
                Properties().also {
                    it.put(LESSON_ID_ANALYTICS, lesson?.id)
                    it.put(INSTRUCTOR_ID_ANALYTICS, currentUserId)
                    it.put(LESSON_REPORT_ANALYTICS, reportLessonId)
                })
    }

    /**
     * Takes the ids directly and, unlike the other report events, adds no instructor id.
     */
    override fun categoryMarked(lessonId: String?, reportLessonId: String?) {
        Analytics.with(context).track("Marked category covered", Properties().apply {
            put(LESSON_ID_ANALYTICS, lessonId)
            put(LESSON_REPORT_ANALYTICS, reportLessonId)
        })
    }

    override fun lessonPaused(lesson: Lesson?, reportLessonId: String?) {
        Analytics.with(context).track("Paused lesson tracking",
                Properties().also {
                    it.put(LESSON_ID_ANALYTICS, lesson?.id)
                    it.put(INSTRUCTOR_ID_ANALYTICS, currentUserId)
                    it.put(LESSON_REPORT_ANALYTICS, reportLessonId)
                }
        )
    }

    override fun lessonResumed(lesson: Lesson?, reportLessonId: String?) {
        Analytics.with(context).track("Resumed lesson tracking",
                Properties().also {
                    it.put(LESSON_ID_ANALYTICS, lesson?.id)
                    it.put(INSTRUCTOR_ID_ANALYTICS, currentUserId)
                    it.put(LESSON_REPORT_ANALYTICS, reportLessonId)
                })
    }

    /**
     * The lesson id here is non-null, while the report id may still be null.
     */
    override fun lessonFinished(lessonId: String, reportLessonId: String?) {
        Analytics.with(context).track("Pressed finish lesson tracking",
                Properties().also {
                    it.put(LESSON_ID_ANALYTICS, lessonId)
                    it.put(INSTRUCTOR_ID_ANALYTICS, currentUserId)
                    it.put(LESSON_REPORT_ANALYTICS, reportLessonId)
                })
    }

    /**
     * Sends the same event name as categoryMarked; only the absence of a lesson id property sets
     * it apart in the data.
     */
    override fun subcategoryMarked(reportLessonId: String?) {
        Analytics.with(context).track("Marked category covered", Properties().apply {
            put(LESSON_REPORT_ANALYTICS, reportLessonId)
        })
    }

    /**
     * The successful flag is stored as a boolean property alongside the ids.
     */
    override fun lessonConfirm(lessonId: String, reportLessonId: String?, successful: Boolean) {
        Analytics.with(context).track("Pressed complete lesson report",
                Properties().also {
                    it.put(SUCCESSFUL_ANALYTICS, successful)
                    it.put(LESSON_ID_ANALYTICS, lessonId)
                    it.put(INSTRUCTOR_ID_ANALYTICS, currentUserId)
                    it.put(LESSON_REPORT_ANALYTICS, reportLessonId)
                })
    }

    override fun notesSaved(lesson: Lesson?, reportLessonId: String?) {
        Analytics.with(context).track("Added lesson report notes",
                Properties().also {
                    it.put(LESSON_ID_ANALYTICS, lesson?.id)
                    it.put(INSTRUCTOR_ID_ANALYTICS, currentUserId)
                    it.put(LESSON_REPORT_ANALYTICS, reportLessonId)
                })
    }

    /**
     * The event name is written inline, and its text differs from that of the
     * CREATED_LESSON_ANALYTICS constant.
     */
    override fun lessonCreated(learnerId: String, lessonId: String) {
        Analytics.with(context).track("Lesson created", Properties().apply {
            put(LEARNER_ID_ANALYTICS, learnerId)
            put(LESSON_ID_ANALYTICS, lessonId)
            put(INSTRUCTOR_ID_ANALYTICS, currentUserId)
        })
    }

    override fun testCreated(learnerId: String, lessonId: String) {
        Analytics.with(context).track(TEST_CREATED_ANALYTICS, Properties().apply {
            put(LEARNER_ID_ANALYTICS, learnerId)
            put(LESSON_ID_ANALYTICS, lessonId)
            put(INSTRUCTOR_ID_ANALYTICS, currentUserId)
        })
    }

    /**
     * The call, text and email events put the learner id under the Learner key, building it with
     * putValue's returned Properties rather than a block.
     */
    override fun learnerCall(learnerId: String) {
        Analytics.with(context).track(CALLED_LEARNER_ANALYTICS,
                Properties().putValue(LEARNER_ANALYTICS, learnerId))
    }

    override fun learnerText(learnerId: String) {
        Analytics.with(context).track(TEXT_LEARNER_ANALYTICS,
                Properties().putValue(LEARNER_ANALYTICS, learnerId))
    }

    override fun learnerEmail(learnerId: String) {
        Analytics.with(context).track(EMAIL_LEARNER_ANALYTICS,
                Properties().putValue(LEARNER_ANALYTICS, learnerId))
    }

    override fun learnerDeleted(learner: Learner, reason: String) {
        Analytics.with(context).track(LEARNER_INACTIVE_ANALYTICS, Properties().apply {
            // Under the same Learner key as the contact events, this event sends the learner's
            // full name, not an id, together with the reason string.
            put(LEARNER_ANALYTICS, learner.fullName)
            put(DELETE_REASON_ANALYTICS, reason)
        })
    }
}
