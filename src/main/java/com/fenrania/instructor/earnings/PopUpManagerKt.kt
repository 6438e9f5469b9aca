/*
 * Orders for re-added filter items; the lower month value places month before learner.
 */
@file:JvmName("PopUpManagerKt")

package com.fenrania.instructor.earnings

const val ORDER_1 = 1
const val ORDER_2 = 100
