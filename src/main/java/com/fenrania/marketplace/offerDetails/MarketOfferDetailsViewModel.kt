/*
 * Exposes a market item's offer fields to data binding. When the claim action fires, it also
 * decides which dialog to show and which offer type to report. Display values are computed once at
 * construction from the item's nested marketplace data, so later changes to the item are not
 * reflected. claimOffer reads the url, code and headline and hands them to DialogManager. When a
 * headline exists, it reports the matching type label to the optional tracker.
 */
package com.fenrania.marketplace.offerDetails

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View

import com.fenrania.marketplace.analytics.MarketplaceTracker
import com.fenrania.marketplace.models.MarketItem
import com.fenrania.marketplace.utils.DialogManager

const val OFFER_TYPE_URL_CODE = "Code and website"
const val OFFER_TYPE_URL = "Website"
const val OFFER_TYPE_CODE = "Code"

class MarketOfferDetailsViewModel(
        private val marketItem: MarketItem,
        private val dialogManager: DialogManager,
        private val tracker: MarketplaceTracker?
) :
        BaseObservable() {

    @get:Bindable
    val imageHeaderUrl: String = "https:" + marketItem.marketplace?.offerArticleHeaderImage?.content?.image?.file?.content?.url

    @get:Bindable
    val imageLogoUrl: String = "https:" + marketItem.marketplace?.offerArticleLogo?.content?.image?.file?.content?.url

    @get:Bindable
    val header: String? = marketItem.marketplace?.offerArticleHeadline?.name

    @get:Bindable
    val description: String? = marketItem.marketplace?.offerArticleTagline?.name

    /**
     * Visibility follows nullness only, so an empty description still counts as visible.
     */
    @get:Bindable
    val descriptionVisible: Boolean = description != null

    @get:Bindable
    val headerVisible: Boolean = header != null

    @get:Bindable
    val content: String? = marketItem.marketplace?.offerArticleContent?.name

    fun claimOffer(view: View) {
        val url = marketItem.marketplace?.offerUrl?.name
        val code = marketItem.marketplace?.offerCode?.name
        val headline = marketItem.marketplace?.offerTitle?.name

        // If both url and code are non-empty, the combined dialog is shown. If only the url is
        // non-empty, the url dialog is shown. Otherwise, even when both are empty, the code dialog
        // is shown, and the code passed to it may be null or empty.
        if (!code.isNullOrEmpty() && !url.isNullOrEmpty()) {
            dialogManager.showOfferWithUrl(url, code)
            if (headline != null) {
                tracker?.pressedClaimedOffer(headline, OFFER_TYPE_URL_CODE)
            }
        } else if (!url.isNullOrEmpty()) {
            if (url != null) {
                dialogManager.showOfferWithUrl(url)
            }
            if (headline != null) {
                tracker?.pressedClaimedOffer(headline, OFFER_TYPE_URL)
            }
        } else {
            dialogManager.showOfferCode(code)
            if (headline != null) {
                tracker?.pressedClaimedOffer(headline, OFFER_TYPE_CODE)
            }
        }

    }

}
