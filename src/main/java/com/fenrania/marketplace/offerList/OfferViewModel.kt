/*
 * Exposes one market item's title, subtitle and image URL as bindable strings for an offer row.
 * The values are computed once at construction, each falling back to an empty string when any link
 * of the nullable marketplace chain is missing. A click opens the item's details and then reports
 * the title to the tracker if one was given.
 */
package com.fenrania.marketplace.offerList

import android.databinding.Bindable
import android.view.View

import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.marketplace.analytics.MarketplaceTracker
import com.fenrania.marketplace.models.MarketItem
import com.fenrania.marketplace.utils.Navigator

class OfferViewModel(private val marketItem: MarketItem, private val navigator: Navigator, private val tracker: MarketplaceTracker?) : ObservableViewModel() {

    @get:Bindable
    val title: String = marketItem.marketplace?.offerTitle?.name ?: ""

    @get:Bindable
    val subtitle: String = marketItem.marketplace?.offerSubtitle?.name ?: ""

    // The image URL is delivered without a scheme, so it is prefixed here
    @get:Bindable
    val imageUrl: String = marketItem.marketplace?.offerImage?.content?.image?.file?.content?.url?.let { "https:$it" } ?: ""

    fun showDetails(view: View) {
        navigator.showMarketOfferDetails(marketItem)
        tracker?.pressedMarketplaceOffer(title)
    }

}
