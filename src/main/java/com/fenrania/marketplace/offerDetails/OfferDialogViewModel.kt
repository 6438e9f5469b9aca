package com.fenrania.marketplace.offerDetails

import android.content.res.Resources
import android.databinding.BaseObservable
import android.databinding.Bindable
import android.support.v4.app.DialogFragment
import android.view.View

import com.fenrania.marketplace.R
import com.fenrania.marketplace.utils.Navigator

/**
 * Handles summary dialog fragment
 */
class OfferDialogViewModel(private val url: String?,
                           private val code: String?,
                           private val claimDialogFragment: DialogFragment,
                           private val navigator: Navigator,
                           private val clipboardCopy: ClipboardCopy,
                           private val resources: Resources)
    : BaseObservable() {

    /**
     * The title, description and button text are computed once at construction and never
     * refreshed.
     */
    @get:Bindable
    val title: String = resources.getString(R.string.claim_offer)

    @get:Bindable
    val description = createDescription()

    @get:Bindable
    val buttonText = createButtonText()

    /**
     * Construct and return the description to the user depending on whether it has a
     * code, url or both.
     */
    private fun createDescription(): String {
        // With code "AB12" and a url, the text is promo_code_text, then "AB12. ", then
        // open_website_to_claim. An empty code or url still counts as set here.
        val builder = StringBuilder()
        if (code != null) {
            builder.append(resources.getString(R.string.promo_code_text))
            builder.append(code)
            builder.append(". ")
        }
        if (url != null) {
            builder.append(resources.getString(R.string.open_website_to_claim))
        }
        return builder.toString()
    }

    /**
     * Returns the title of the click button depending on if it has a url, code or both.
     */
    private fun createButtonText(): String {
        // Both values are checked first, so the url-only branch means the code is null.
        return when {
            code != null && url != null -> resources.getString(R.string.copy_code_and_open_website)
            url != null -> resources.getString(R.string.open)
            else -> resources.getString(R.string.copy_code)
        }
    }

    /**
     * Closes dialog
     */
    fun cancel(view: View) {
        claimDialogFragment.dismiss()
    }

    /**
     * Copies code and opens the browser or does any of these if it has only one of them.
     * Dismisses the dialog when it has only a code.
     */
    fun claimOffer(view: View) {
        // Here empty strings count as absent, unlike in the text builders. So "" for the code with
        // a url just opens the browser.
        when {
            code.isNullOrEmpty() || url.isNullOrEmpty() -> {
                if (!url.isNullOrEmpty()) {
                    // This check only narrows the type; isNullOrEmpty already excluded null.
                    if (url != null) {
                        navigator.startBrowser(url)
                    }
                } else {
                    if (code != null) {
                        clipboardCopy.copyCodeToClipboard(code)
                    }
                    // The dialog dismisses itself only in the code-only case; after opening the
                    // browser it stays open.
                    claimDialogFragment.dismiss()
                }
            }
            else -> {
                if (code != null) {
                    clipboardCopy.copyCodeToClipboard(code)
                }
                if (url != null) {
                    navigator.startBrowser(url)
                }
            }
        }
    }
}
