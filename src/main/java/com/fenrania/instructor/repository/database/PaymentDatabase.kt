/*
 * Contract for reading payments as single streams, live lists or detached snapshots, and for
 * replacing, adding or looking up payments by lesson.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.Payment
import io.reactivex.Flowable
import io.reactivex.Observable

interface PaymentDatabase {
    fun getPayment(id: String): Flowable<Payment>
    fun getPayments(): Observable<List<Payment>>
    fun getPaymentsCopy(): Flowable<List<Payment>>
    fun setPayments(payments: List<Payment>)
    fun addPayment(payment: Payment)
    fun getPaymentForLesson(lessonId: String): Payment?
}
