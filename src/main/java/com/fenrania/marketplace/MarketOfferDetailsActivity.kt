/*
 * Shows the details of one market offer through data binding. The offer arrives either as a
 * Parcelable extra in the launching intent or as an id that is fetched from Contentful. Either
 * way, a MarketOfferDetailsViewModel is built with a DialogManager and the shared tracker and
 * bound to the layout. The extension at the end builds a matching intent.
 */
package com.fenrania.marketplace

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import io.reactivex.disposables.Disposable
import com.fenrania.marketplace.databinding.ActivityMarketOfferDetailsBinding
import com.fenrania.marketplace.models.MarketItem
import com.fenrania.marketplace.offerDetails.MarketOfferDetailsViewModel
import com.fenrania.marketplace.utils.DialogManager
import com.fenrania.marketplace.utils.IntentFactory
import com.fenrania.marketplace.utils.Toaster

class MarketOfferDetailsActivity : AppCompatActivity() {
    /**
     * Keeps the id fetch subscription so onDestroy can dispose it, which stops a late result from
     * writing to the binding of a destroyed activity.
     */
    private var fetch: Disposable? = null

    override fun onDestroy() {
        fetch?.dispose()
        fetch = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityMarketOfferDetailsBinding = DataBindingUtil.setContentView(this, R.layout.activity_market_offer_details)
        // "offer_key" is checked first, so when both extras are present the parcel is used and no
        // fetch is made.
        if (intent.hasExtra("offer_key")) {
            val model: MarketItem? = intent.extras?.getParcelable("offer_key")
            // A null parcel gives a null view model, which is still bound.
            val viewModel = model?.let { MarketOfferDetailsViewModel(it, DialogManager(supportFragmentManager), MarketplaceConfigurationInitializer.marketplaceTracker) }
            binding.viewModel = viewModel
        } else if (intent.hasExtra("offer_key_id")) {
            val toaster = Toaster(this)
            fetch = ContentfulApiHelper(toaster)
                    .getMarketplaceItem(intent.getStringExtra("offer_key_id"))
                    .subscribe({ marketItem ->
                        val viewModel = marketItem?.let { MarketOfferDetailsViewModel(it, DialogManager(supportFragmentManager), MarketplaceConfigurationInitializer.marketplaceTracker) }
                        binding.viewModel = viewModel
                    }, { e -> toaster.show(e.localizedMessage) })
        }
    }
}

/**
 * Each extra is added only when its argument is non-null; passing both makes the activity use the
 * offer.
 */
fun IntentFactory.createMarketOfferDetailsActivity(context: Context, offer: MarketItem? = null, offerId: String? = null): Intent =
        create(context, MarketOfferDetailsActivity::class.java).apply {
            offer?.let { putExtra("offer_key", offer) }
            offerId?.let { putExtra("offer_key_id", offerId) }
        }
