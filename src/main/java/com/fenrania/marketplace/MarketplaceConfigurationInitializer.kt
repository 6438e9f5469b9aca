/*
 * Holds a process-wide MarketplaceTracker that init sets and the marketplace screens read; it
 * stays null until init runs.
 */
package com.fenrania.marketplace

import com.fenrania.marketplace.analytics.MarketplaceTracker

class MarketplaceConfigurationInitializer {

    companion object {

        var marketplaceTracker: MarketplaceTracker? = null

        fun init(marketplaceTracker: MarketplaceTracker?) {
            this.marketplaceTracker = marketplaceTracker
        }
    }
}
