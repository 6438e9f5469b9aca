/*
 * Shows BankDetailsFragment under a toolbar with an up arrow, and closes when the fragment reports
 * success or when up is pressed.
 */
package com.fenrania.instructor.account

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.fragments.BankDetailsFragment

/**
 * Updates the bank account that payments go to.
 */
class BankDetailsActivity : BaseActivity(), BankDetailsFragment.OnFragmentInteractionListener {

    init {
        // Set at construction because BaseActivity.onCreate reads it to set the layout, and the
        // toolbar lookup below needs that layout.
        layoutId = R.layout.activity_fragment_host
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Only on a first start; after recreation the fragment manager restores the fragment, and
        // a new one would replace it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.main_container, BankDetailsFragment()).commit()
        }
    }

    override fun onSuccess() = finish()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
