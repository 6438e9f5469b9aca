/*
 * Shows the earnings list in its own activity with a toolbar whose up arrow closes the screen. The
 * list fragment is added only on a fresh start, and after recreation the fragment manager restores
 * the one already in the container.
 */
package com.fenrania.instructor.earnings

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.databinding.ActivityEarningsBinding

/**
 * Hosts the earnings list outside the dashboard.
 */
class EarningsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityEarningsBinding>(this, R.layout.activity_earnings)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Skipped when state is restored, so the restored fragment and its state are kept instead
        // of being replaced by a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.main_container, EarningsFragment()).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
