/*
 * A single analytics contract that joins repository, marketplace, chat and Mixpanel tracking with
 * instructor events for learners, lessons, reports and tests.
 */
package com.fenrania.instructor.utils

import com.fenrania.chat.ChatTracker
import com.fenrania.instructor.repository.RepositoryTracker
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.Lesson
import com.fenrania.marketplace.analytics.MarketplaceTracker

interface Tracker : RepositoryTracker, MarketplaceTracker, ChatTracker, MixPanelTracker {
  fun logInLaunch()

  fun learnerText(learnerId: String)

  fun learnerDeleted(learner: Learner, reason: String)

  fun learnerCall(learnerId: String)

  fun learnerEmail(learnerId: String)

  fun lessonCreated(learnerId: String, lessonId: String)

  fun trackLessonStarted(lesson: Lesson?)

  /**
   * The pause, resume, notes and report events take a nullable lesson and an optional report
   * lesson id, so callers may pass null for either.
   */
  fun lessonPaused(lesson: Lesson?, reportLessonId: String?)

  fun lessonResumed(lesson: Lesson?, reportLessonId: String?)

  fun notesSaved(lesson: Lesson?, reportLessonId: String?)

  fun lessonReportCreated(lesson: Lesson?, reportLessonId: String?)

  fun lessonFinished(lessonId: String, reportLessonId: String?)

  fun lessonConfirm(lessonId: String, reportLessonId: String?, successful: Boolean)

  /**
   * This is the only member here with a default body, so implementers may leave it out and the
   * event is silently dropped.
   */
  fun testCreated(learnerId: String, lessonId: String) {}
  fun categoryMarked(lessonId: String?, reportLessonId: String?)

  fun subcategoryMarked(reportLessonId: String?)
}
