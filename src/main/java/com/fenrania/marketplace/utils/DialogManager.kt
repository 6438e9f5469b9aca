/*
 * Shows a ClaimDialogFragment on the given fragment manager, built from a URL alone, a URL plus a
 * code, or a code alone. Every dialog is shown under the same DIALOG_TAG, so a lookup by tag
 * cannot tell them apart.
 */
package com.fenrania.marketplace.utils

import android.support.v4.app.FragmentManager

import com.fenrania.marketplace.offerDetails.ClaimDialogFragment

const val DIALOG_TAG = "TAG"

class DialogManager(private val supportFragmentManager: FragmentManager) {

    fun showOfferWithUrl(url: String) {
        ClaimDialogFragment.newInstance(url).show(supportFragmentManager, DIALOG_TAG)
    }

    fun showOfferWithUrl(url: String?, code: String?) {
        ClaimDialogFragment.newInstance(url, code).show(supportFragmentManager, DIALOG_TAG)
    }

    fun showOfferCode(code: String?) {
        ClaimDialogFragment.newInstance(code = code).show(supportFragmentManager, DIALOG_TAG)
    }

}
