/*
 * Turns a learner, a payment and an optional lesson start date into display strings and a status
 * colour for a data-bound payment receipt. Name, credit, date, amount and colour are fixed at
 * construction, while the lesson date and its visibility reread lessonStartDate on each call.
 */
package com.fenrania.instructor.paymentDetails

import android.content.res.Resources
import android.databinding.BaseObservable
import android.databinding.Bindable
import com.fenrania.instructor.R
import com.fenrania.instructor.repository.models.Learner
import com.fenrania.instructor.repository.models.Payment
import com.fenrania.instructor.utils.ColorProvider
import com.fenrania.utils.DateHelper
import com.fenrania.utils.isNotNullOrEmpty
import java.text.NumberFormat

class PaymentReceiptViewModel(
        learner: Learner,
        resources: Resources,
        payment: Payment,
        private val lessonStartDate: String?,
        numberFormat: NumberFormat,
        colorProvider: ColorProvider
) : BaseObservable() {

    /**
     * A null fullName falls back to the localized unknown-name string, but an empty name is kept
     * as it is.
     */
    @get:Bindable
    val learnerName: String = learner.fullName
            ?: resources.getString(R.string.earnings_unknown_name)

    @get:Bindable
    val creditValue: String = payment.creditValue.toInt().toString()

    @get:Bindable
    val paymentDate: String = DateHelper.convertShortDate(payment.createdAt)

    /**
     * The amount is divided by 100 before formatting, so a stored 2500 is shown as the formatter's
     * rendering of 25.
     */
    @get:Bindable
    val amount: String = numberFormat.format(payment.amount / 100)

    @get:Bindable
    val lessonTextColor = when (payment.status) {
        "paid" -> colorProvider.getColor(R.color.expectedPaymentGreen)
        "pending" -> colorProvider.getColor(R.color.expectedPaymentOrange)
        else -> colorProvider.getColor(R.color.colorStatusCancelled)
    }

    @get:Bindable
    val lessonDate: String
        get() = if (isNotNullOrEmpty(lessonStartDate)) DateHelper.getConvertedDate(lessonStartDate) else ""

    /**
     * This uses the same check as lessonDate, so the related-lesson row is hidden exactly when
     * lessonDate would be blank.
     */
    @get:Bindable
    val relatedLessonVisible
        get() = isNotNullOrEmpty(lessonStartDate)

}
