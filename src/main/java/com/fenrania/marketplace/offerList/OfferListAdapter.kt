/*
 * Feeds a RecyclerView with market items. Each row inflates the offer_view layout through data
 * binding, and each bind wraps the item at that position in a fresh OfferViewModel that shares the
 * adapter's navigator and possibly-null tracker. offerList is a public var with no setter logic,
 * so assigning a new list does not refresh the view by itself.
 */
package com.fenrania.marketplace.offerList

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenrania.marketplace.R
import com.fenrania.marketplace.analytics.MarketplaceTracker
import com.fenrania.marketplace.databinding.OfferViewBinding
import com.fenrania.marketplace.models.MarketItem
import com.fenrania.marketplace.utils.Navigator

class OfferListAdapter(var offerList: List<MarketItem> = emptyList(),
                       private val navigator: Navigator,
                       private val tracker: MarketplaceTracker?)
    : RecyclerView.Adapter<OfferListAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return offerList.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.offer_view, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val marketItem = offerList[position]

        val offerViewModel = OfferViewModel(marketItem, navigator, tracker)
        holder.bind(offerViewModel)
    }

    class ViewHolder(private var binding: OfferViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: OfferViewModel) {
            binding.viewModel = viewModel
            // Runs the binding at once so a recycled row does not briefly show the previous item's
            // data.
            binding.executePendingBindings()
        }
    }

}
