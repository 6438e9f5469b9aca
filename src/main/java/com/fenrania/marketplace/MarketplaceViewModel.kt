/*
 * Backs the offer list. Building the model starts the load at once. When the array arrives, it is
 * parsed into MarketItems and handed to the bound adapter, and the adapter property is re-notified
 * so bindings refresh. Subscriptions are collected and cleared in onDisposed.
 */
package com.fenrania.marketplace

import android.databinding.Bindable
import com.bellevel.toolbox.databinding.ObservableViewModel
import com.fenrania.marketplace.analytics.MarketplaceTracker
import com.fenrania.marketplace.models.MarketItem
import com.fenrania.marketplace.offerList.OfferListAdapter
import com.fenrania.marketplace.utils.Navigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class MarketplaceViewModel(
        apiHelper: ContentfulApiHelper,
        navigator: Navigator,
        isLearnerOffer: Boolean,
        tracker: MarketplaceTracker?
) : ObservableViewModel() {

    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var parseData: List<MarketItem> = emptyList()

    // The offer list keeps its default value; offers are set once loaded
    @get:Bindable
    val adapter: OfferListAdapter = OfferListAdapter(navigator = navigator, tracker = tracker)


    init {
        // The helper returns a nullable Flowable, so a null result subscribes to nothing; the
        // callback runs on the main thread.
        apiHelper.getMarketplaceArticles(isLearnerOffer)?.subscribe({ result ->
            parseData = apiHelper.parseData(result)
            adapter.offerList = parseData
            notifyPropertyChanged(BR.adapter)
        }, { /* the helper's toaster has shown the error */ })?.addTo(compositeDisposable)
    }


    override fun onDisposed() {
        super.onDisposed()
        // Clearing disposes a pending request so a late result cannot update the adapter.
        compositeDisposable.clear()
    }

}
