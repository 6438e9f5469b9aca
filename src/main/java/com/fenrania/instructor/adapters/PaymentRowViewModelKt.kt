/*
 * Status values that the payment row compares against to pick its colour.
 */
@file:JvmName("PaymentRowViewModelKt")

package com.fenrania.instructor.adapters

const val STATUS_PAID = "paid"
const val STATUS_PENDING = "pending"
