/*
 * Shows the receipt for one payment. onCreate binds the layout, reads the payment id from the
 * intent and sets up the toolbar with an up arrow. setUpView then loads the payment, and from it
 * the learner and, when the payment is linked to a lesson, that lesson's start date. Once those
 * values arrive, it builds a PaymentReceiptViewModel and sets it on the binding. Every
 * subscription goes into compositeDisposable.
 */
package com.fenrania.instructor.activities

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.ActivityPaymentReceiptBinding
import com.fenrania.instructor.paymentDetails.PaymentReceiptViewModel
import com.fenrania.instructor.utils.ColorProvider
import io.reactivex.rxkotlin.zipWith
import java.text.NumberFormat
import java.util.Locale

class PaymentReceiptActivity : BaseActivity() {

    /**
     * UK locale makes amounts format as pounds; this one instance is shared by every view model
     * this activity builds.
     */
    private val numberFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.UK)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityPaymentReceiptBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_receipt)
        // The extra must be present, because setUpView takes a non-null String and a missing id
        // fails at that call.
        val expectedPaymentId = intent.getStringExtra("EXPECTED_PAYMENT_ID")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpView(expectedPaymentId, binding)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow behaves like the back button, and returning true marks the event as
                // handled.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setUpView(expectedPaymentId: String, binding: ActivityPaymentReceiptBinding) {
        supportActionBar?.setTitle(R.string.payment_title)
        // take(1) uses only the first payment emitted, so later changes to the stored payment do
        // not rebuild the receipt.
        compositeDisposable.add(repository.getPayment(expectedPaymentId)
                .take(1)
                .subscribe { paymentRx ->
                    if (paymentRx.lessonId != null) {
                        // For a lesson payment, zipWith pairs the learner with the lesson so the
                        // view model is built only when both exist; (learner, lesson) destructures
                        // that Pair, and take(1) stops after the first pair.
                        compositeDisposable.add(repository.getLearner(paymentRx.learnerId)
                                .zipWith(repository.getLesson(paymentRx.lessonId!!))
                                .take(1)
                                .subscribe({ (learner, lesson) -> binding.setViewModel(PaymentReceiptViewModel(learner, resources, paymentRx, lesson.startDate, numberFormat, ColorProvider(this))) }))
                    } else {
                        // A payment without a lesson passes null in place of the lesson's start
                        // date.
                        compositeDisposable.add(repository.getLearner(paymentRx.learnerId)
                                .take(1)
                                .subscribe { learnerRx -> binding.setViewModel(PaymentReceiptViewModel(learnerRx, resources, paymentRx, null, numberFormat, ColorProvider(this))) })
                    }
                })
    }
}
