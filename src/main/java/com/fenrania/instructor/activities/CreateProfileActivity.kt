/*
 * Sets up the profile-creation screen. It inflates the layout through data binding, hands the
 * binding a CreateProfileViewModel built from the activity's resources, repository, toaster and
 * navigator, and shows the toolbar's home button as a back arrow.
 */
package com.fenrania.instructor.activities

import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.databinding.DataBindingUtil

import com.fenrania.instructor.R
import com.fenrania.instructor.createProfile.CreateProfileViewModel
import com.fenrania.instructor.databinding.ActivityCreateProfileBinding

class CreateProfileActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityCreateProfileBinding = DataBindingUtil.setContentView(this, R.layout.activity_create_profile)

        binding.viewModel = CreateProfileViewModel(resources, repository, toaster, navigator)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // The action bar can be null, so the up indicator is set only when one exists.
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar's up arrow behaves like the system back button, and returning true marks
            // the item as handled.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
