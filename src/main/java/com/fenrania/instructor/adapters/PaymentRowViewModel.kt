/*
 * Presents one payment as a list row for data binding: a formatted amount, a capitalized status, a
 * date shown only once paid, a colour chosen by status, and a learner name. The name starts as a
 * placeholder string and is filled in from the database when the owning lifecycle starts. The row
 * must be registered as a lifecycle observer for that load to run, and its subscription is cleared
 * on destroy. Tapping the row opens the receipt screen for this payment.
 */
package com.fenrania.instructor.adapters

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.OnLifecycleEvent
import android.content.res.Resources
import android.databinding.Bindable
import android.os.Bundle
import android.view.View
import com.bellevel.toolbox.databinding.bindable
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.PaymentReceiptActivity
import com.fenrania.instructor.helpers.ActivityHelper
import com.fenrania.instructor.repository.database.LearnerDatabase
import com.fenrania.instructor.repository.models.Payment
import com.fenrania.instructor.utils.ColorProvider
import com.fenrania.utils.DateHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.text.NumberFormat

class PaymentRowViewModel(
            private val database: LearnerDatabase,
            private val activityHelper: ActivityHelper,
            resources: Resources,
            numberFormat: NumberFormat,
            colorProvider: ColorProvider,
            private val payment: Payment) : ObservableViewModel(), LifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    @get:Bindable
    var learnerName: String by bindable(resources.getString(R.string.earnings_unknown_name))
        private set

    @get:Bindable
    val total = numberFormat.format(payment.amount / 100)

    @get:Bindable
    val status: String = payment.status.capitalize()

    @get:Bindable
    val date =
            if (payment.isPaid) DateHelper.convertShortSlashDate(payment.date) else ""

    @get:Bindable
    val totalColor: Int = when (payment.status) {
        STATUS_PAID -> colorProvider.getColor(R.color.expectedPaymentGreen)
        STATUS_PENDING -> colorProvider.getColor(R.color.expectedPaymentOrange)
        else -> colorProvider.getColor(R.color.colorStatusCancelled)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun loadData() {
        database.getLearner(payment.learnerId)
                .take(1)
                .doOnNext {
                    learnerName = it.fullName
                }
                .subscribe()
                .addTo(compositeDisposable)
    }

    fun paymentClicked(view: View) {
        val bundle = Bundle()
        // The receipt screen gets the payment id under this key.
        bundle.putString("EXPECTED_PAYMENT_ID", payment.id)
        activityHelper
                .forClass(PaymentReceiptActivity::class.java)
                .withExtras(bundle)
                .start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroyes() {
        // Disposes a learner load still running so it cannot set the name after destroy.
        compositeDisposable.clear()
    }

}
