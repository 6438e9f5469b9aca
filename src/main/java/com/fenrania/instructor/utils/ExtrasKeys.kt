/*
 * Key strings shared by code that puts and reads extras: a material, a finish flag, a lesson
 * learner id and a location id.
 */
package com.fenrania.instructor.utils

const val MATERIAL = "material"
const val FINISH_ACTIVITY = "finishActivity"
const val LESSON_LEARNER_ID = "lessonLearnerId"
const val LOCATION_ID = "locationId"
