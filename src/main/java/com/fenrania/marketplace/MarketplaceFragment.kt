/*
 * Hosts the marketplace offer list. It inflates the binding and attaches a MarketplaceViewModel
 * that loads the offers matching the "fields.isLearnerOffer" argument. The Navigator made in
 * onAttach must exist before onCreateView, because the view model is only created when it does.
 */
package com.fenrania.marketplace

import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenrania.marketplace.databinding.FragmentMarketplaceBinding
import com.fenrania.marketplace.utils.IntentFactory
import com.fenrania.marketplace.utils.Navigator
import com.fenrania.marketplace.utils.Toaster

class MarketplaceFragment : Fragment() {

    private var navigator: Navigator? = null
    private val intentFactory = IntentFactory()
    private lateinit var binding: FragmentMarketplaceBinding

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The navigator stays null when the context is null.
        context?.let { navigator = Navigator(context, intentFactory) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_marketplace, container, false)
        // Missing arguments or a missing key fall back to false, which loads non-learner offers.
        val isLearnerOffer = arguments?.getBoolean("fields.isLearnerOffer") ?: false
        // Without a navigator, no view model is bound and the list stays empty.
        navigator?.let { navigator ->
            val toaster = context?.let { Toaster(it) }
            val apiHelper = ContentfulApiHelper(toaster)

            binding.viewModel = MarketplaceViewModel(apiHelper, navigator, isLearnerOffer, MarketplaceConfigurationInitializer.marketplaceTracker)

        }
        return binding.root
    }


}
