/*
 * Shows a data-bound screen whose view model gets the repository and toaster from BaseActivity.
 * The view is inflated here with DataBindingUtil, not through layoutId.
 */
package com.fenrania.instructor.nonFenraniaPopover

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.activities.BaseActivity
import com.fenrania.instructor.databinding.ActivityNonFenraniaPopoverBinding

/**
 * Offers instructors from outside Fenrania a callback.
 */
class NonFenraniaPopoverActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityNonFenraniaPopoverBinding>(this, R.layout.activity_non_fenrania_popover)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // A new view model is made on every onCreate, so its state does not survive recreation
        // such as rotation.
        binding.viewModel = NonFenraniaPopoverActivityViewModel(repository, toaster)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up closes the screen, and the call still falls through to the superclass.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }
}
