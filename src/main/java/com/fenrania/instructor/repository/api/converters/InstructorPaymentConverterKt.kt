/*
 * Title strings that InstructorPaymentConverter compares exactly, case included.
 */
@file:JvmName("InstructorPaymentConverterKt")

package com.fenrania.instructor.repository.api.converters

const val THIS_WEEK = "This Week"
const val THIS_MONTH = "This Month"
