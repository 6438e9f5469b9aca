/*
 * Starts screens from the stored context, either offer details through an intent built by an
 * IntentFactory extension or a view of a URL.
 */
package com.fenrania.marketplace.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenrania.marketplace.createMarketOfferDetailsActivity
import com.fenrania.marketplace.models.MarketItem

class Navigator(private val context: Context, private val intentFactory: IntentFactory) {

    fun showMarketOfferDetails(offer: MarketItem) {
        context.startActivity(intentFactory.createMarketOfferDetailsActivity(this.context, offer))
    }

    fun startBrowser(url: String) {
        // ACTION_VIEW with the parsed URI lets the system choose a handler, and startActivity
        // throws ActivityNotFoundException if none exists.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        this.context.startActivity(intent)
    }

}
