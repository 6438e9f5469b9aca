/*
 * Declares analytics callbacks for presses on marketplace offers and on claimed offers.
 */
package com.fenrania.marketplace.analytics

interface MarketplaceTracker {
    fun pressedClaimedOffer(offerName: String, offerType: String)
    fun pressedMarketplaceOffer(offerName: String)
}
