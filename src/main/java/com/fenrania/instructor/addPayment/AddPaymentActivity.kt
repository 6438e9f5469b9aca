/*
 * Opens the add-payment form, building its view model from the lesson and learner ids in the
 * launch intent. It wires in a date picker, duration converters, a currency watcher on the amount
 * field, and the base activity's shared services. The view model is tied to this activity's
 * lifecycle. The toolbar's up button acts as back.
 */
package com.fenrania.instructor.addPayment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.createEvent.DatePickup
import com.fenrania.instructor.databinding.ActivityAddPaymentBinding
import com.fenrania.instructor.utils.CurrencyFormatTextWatcher
import com.fenrania.instructor.utils.DurationToTextConverter
import com.fenrania.instructor.utils.TextToDurationConverter
import com.fenrania.instructor.utils.addTo

class AddPaymentActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding= DataBindingUtil.setContentView<ActivityAddPaymentBinding>(this, R.layout.activity_add_payment)

        // getStringExtra returns null if an extra is absent. The binding must exist before this
        // call because the currency watcher attaches to its amount field.
        binding.viewModel= AddPaymentActivityViewModel(
                repository,
                intent.getStringExtra("LESSON_ID"),
                intent.getStringExtra("LEARNER_ID"),
                DatePickup(
                        toaster,
                        resources,
                        this,
                        TextToDurationConverter(resources),
                        false
                ),
                DurationToTextConverter(resources),
                CurrencyFormatTextWatcher(binding.amount),
                navigator,
                resources,
                progressManager,
                exceptionHandler
        ).addTo(lifecycle)

        // The toolbar must be set first, otherwise supportActionBar is null and the up button is
        // silently skipped.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {

            // Up is handled as a back press, so the screen closes as if back were pressed.
            android.R.id.home -> {
                onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }
}
