/*
 * Shared values: NONE marks an unset filter, and the others are group, id and order arguments for
 * added menu items.
 */
@file:JvmName("PaymentFilterManagerKt")

package com.fenrania.instructor.earnings

const val NONE = "None"
const val ID = 100
const val ORDER = 100
const val GROUP_ID = 100
