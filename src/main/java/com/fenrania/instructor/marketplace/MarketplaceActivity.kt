/*
 * Hosts a MarketplaceFragment under a toolbar with an up button. Its arguments set
 * fields.isLearnerOffer to false.
 */
package com.fenrania.instructor.marketplace

import android.os.Bundle
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.marketplace.MarketplaceFragment

/**
 * Hosts the marketplace offers for instructors.
 */
class MarketplaceActivity : BaseActivity() {

    init {
        layoutId = R.layout.activity_fragment_host
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The fragment is added only on a fresh start. After recreation, the fragment manager
        // restores the existing one, so replacing it again would throw away its state.
        if (savedInstanceState == null) {
            val fragment = MarketplaceFragment().apply {
                arguments = Bundle().apply { putBoolean("fields.isLearnerOffer", false) }
            }
            supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
