/*
 * Key names for passing lesson id, report and position extras.
 */
package com.fenrania.instructor.tracking

const val LESSON_ID_EXTRAS = "lesson_id"
const val REPORT_EXTRAS = "report"
const val POSITION_EXTRAS = "position"
