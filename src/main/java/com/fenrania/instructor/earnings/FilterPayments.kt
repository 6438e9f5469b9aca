/*
 * Narrows payment lists to one month or one learner and returns new lists without changing the
 * input. Months compare DateHelper longs, while learners first map a name to an id.
 */
package com.fenrania.instructor.earnings

import com.fenrania.instructor.repository.models.Payment
import com.fenrania.utils.DateHelper

class FilterPayments {

    fun filterPaymentsByMonth(month: String, payments: ArrayList<Payment>): List<Payment> {
        val monthBeginTime = DateHelper.getStartTimeLongBasedOnMontAndYear(month)
        val monthEndTime = DateHelper.getEndTimeLongBasedOnMontAndYear(month)
        return payments.filter { payment ->
            val time = DateHelper.getStringAsLong(payment.date)

            // Keeps a payment only when begin <= time <= end - 1.
            !(monthBeginTime > time || monthEndTime - 1 < time)
        }
    }

    fun filterPaymentByLearner(title: String, payments: ArrayList<Payment>, learners: HashMap<String, String>): List<Payment> {
        // A name missing from learners gives null, so only payments with a null learnerId stay.
        return payments.filter { it.learnerId == learners[title] }
    }
}
