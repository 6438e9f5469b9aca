/*
 * Shared string constants for analytics. Some are event names passed as the first argument to
 * track, others are property keys put into an event's Properties, and a few are property values
 * such as image kinds. These strings are exactly what the analytics backend receives, so editing
 * one renames that event or key in the reported data.
 */
package com.fenrania.instructor.utils

const val LESSON_CANCELLED_ANALYTICS = "Lesson cancelled"
const val DELETE_REASON_ANALYTICS = "Reason"
const val REASON_CANCELLED_ANALYTICS = "cancelReason"
/**
 * This key and DELETE_REASON_ANALYTICS differ only in letter case, so they are sent as two
 * distinct keys.
 */
const val DECLINE_REASON_ANALYTICS = "reason"
const val UPDATED_ACCOUNT_ANALYTICS = "Updated account"
const val UPDATED_PASSWORD_ANALYTICS = "Updated password"
const val WITH_LEARNER = "With learner"
const val LESSON_ANALYTICS = "Lesson"
const val IMAGE_TYPE_ANALYTICS = "Image Type"
const val EXISTING_IMAGE_ANALYTICS = "Existing"
const val NEW_IMAGE_ANALYTICS = "New"
const val SUCCESSFUL_ANALYTICS = "Successful"

const val LEARNER_ANALYTICS = "Learner"
const val INSTRUCTOR_ID_ANALYTICS = "Instructor id"
const val LEARNER_ID_ANALYTICS = "Learner id"
const val LESSON_REPORT_ANALYTICS = "Lesson report id"
const val LESSON_ID_ANALYTICS = "Lesson id"
const val TEXT_LEARNER_ANALYTICS = "Text learner"
const val CALLED_LEARNER_ANALYTICS = "Called learner"
const val EMAIL_LEARNER_ANALYTICS = "Email learner"
const val LEARNER_INACTIVE_ANALYTICS = "Made learner inactive"
const val LOCATION_ANALYTICS = "Location"
const val CREATED_LESSON_ANALYTICS = "Created lesson"

const val TEST_CREATED_ANALYTICS = "Test day created"
const val UPDATED_LESSON_ANALYTICS = "Updated lesson"
const val ACCEPT_LEARNER_ANALYTICS = "Accept learner"
const val DECLINE_LEARNER_ANALYTICS = "Decline learner"
const val COMPLETED_LESSON_ANALYTICS = "Completed lesson"

const val OFFER_NAME = "Offer name"
const val OFFER_TYPE = "Offer type"
