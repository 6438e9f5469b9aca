/*
 * Reports marketplace taps to Segment analytics. Each method builds a Properties map under fixed
 * key names and tracks one named event through the Analytics instance obtained from the context.
 */
package com.fenrania.instructor.marketplace

import android.content.Context
import com.fenrania.marketplace.analytics.MarketplaceTracker
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class AnalyticsMarketplaceTracker(
    private val context: Context
) : MarketplaceTracker {
    override fun pressedMarketplaceOffer(offerName: String) {
        val eventProperties = Properties()
        eventProperties.putValue("Offer name", offerName)
        Analytics.with(context).track("Pressed marketplace offer", eventProperties)
    }

    override fun pressedClaimedOffer(offerName: String, offerType: String) {
        val eventProperties = Properties()
        eventProperties.putValue("Offer name", offerName)
        // The claim event adds "Offer type", so both events share the "Offer name" key.
        eventProperties.putValue("Offer type", offerType)
        Analytics.with(context).track("Pressed claim marketplace offer", eventProperties)
    }
}
