/*
 * Declares the verification queries: the stored verification record, bank accounts as a stream, a
 * resource looked up by name, and checks for whether bank accounts exist, verification has
 * started, or verification is complete.
 */
package com.fenrania.instructor.repository.database

import com.fenrania.instructor.repository.models.BankAccount
import com.fenrania.instructor.repository.models.Verification
import com.fenrania.instructor.repository.models.VerificationResource
import io.reactivex.Flowable
import io.reactivex.Observable

interface VerificationDatabase {
    fun getVerification(): Verification?

    fun getBankAccounts(): Observable<List<BankAccount>>

    fun getVerificationResourceByName(name: String): Flowable<VerificationResource>

    fun haveBankAccount(): Boolean

    fun hasStartedVerification(): Boolean

    fun isVerified(): Boolean
}
