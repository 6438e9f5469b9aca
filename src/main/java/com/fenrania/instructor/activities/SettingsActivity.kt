/*
 * Settings screen that binds its layout and shows the toolbar with an up arrow. Each time the
 * repository emits the user, it builds a SettingsViewModel from the repository and the user's
 * notification preferences, which are null when metadata is missing. The extension function gives
 * callers an Intent for this screen through IntentFactory.
 */
package com.fenrania.instructor.activities

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.fenrania.instructor.R
import com.fenrania.instructor.databinding.ActivitySettingsBinding
import com.fenrania.instructor.navigator.IntentFactory
import com.fenrania.instructor.settings.SettingsViewModel
import io.reactivex.rxkotlin.addTo

class SettingsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivitySettingsBinding>(this, R.layout.activity_settings)
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Without take(1), every user emission replaces the bound view model until
        // compositeDisposable is cleared.
        repository.getUser()
                .subscribe { user -> binding.viewModel = SettingsViewModel(repository, user.metadata?.notificationPreferences) }
                .addTo(compositeDisposable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up finishes the activity, and the base handler's result is still returned below.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}

fun IntentFactory.createSettingsActivity(context: Context): Intent = create(context, SettingsActivity::class.java)
