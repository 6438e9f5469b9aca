/*
 * Hosts the account screen by binding the layout to an AccountViewModel built from the base
 * activity's navigator and repository. Every onResume re-reads the stored verification and shows a
 * fail icon on the verification row when any resource is unverified. Otherwise the icon is
 * cleared.
 */
package com.fenrania.instructor.activities

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.fenrania.instructor.R
import com.fenrania.instructor.account.AccountViewModel
import com.fenrania.instructor.databinding.ActivityAccountBinding

class AccountActivity : BaseActivity() {

    private lateinit var binding: ActivityAccountBinding

    @Suppress("UsePropertyAccessSyntax")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account)
        binding.setViewModel(AccountViewModel(navigator, repository))
    }

    @Suppress("UsePropertyAccessSyntax")
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the verification screen refreshes the icon.
        checkVerification()
    }

    @Suppress("UsePropertyAccessSyntax", "UsePropertyAccessSyntax", "UsePropertyAccessSyntax", "UsePropertyAccessSyntax",
               "UsePropertyAccessSyntax", "UsePropertyAccessSyntax", "UsePropertyAccessSyntax", "UsePropertyAccessSyntax")
    private fun checkVerification() {
        val verification = repository.getVerification()
        // When no verification is stored, the row's drawables are left as they are.
        verification?.let {
            for (resource in it.getResources()) {
                // The loop stops at the first unverified resource, because one failure is enough
                // to show the icon.
                if (resource.isVerified() == false) {
                    binding.verificationDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.validation_fail, 0)
                    return
                }
            }
            // This is reached only when no resource failed, including an empty list, so the icon
            // is removed.
            binding.verificationDetails.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
