/*
 * Hosts the learner request list. It sets the layout, installs the toolbar as the action bar, and
 * places a new LearnerRequestsListFragment in main_container, replacing any fragment already
 * there.
 */
package com.fenrania.instructor.learners.learnerRequests

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity

class LearnerRequestListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_learner_requests)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.main_container, LearnerRequestsListFragment())
                .commit()
    }

    /**
     * The toolbar's home/up button acts like the back button. Other items return false, so they
     * are left to default menu handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                false
            }
        }
    }

}
