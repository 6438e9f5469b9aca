/*
 * Builds a dialog that lets the user claim an offer by code, by web address, or by both.
 * newInstance packs the non-null values into the arguments bundle. onAttach creates the Navigator
 * from the host context. onViewCreated reads the bundle back and, only when a Navigator exists,
 * builds an OfferDialogViewModel. That model receives this fragment, the navigator, a clipboard
 * wrapper and the resources, and is then bound to the layout inflated in onCreateView.
 */
package com.fenrania.marketplace.offerDetails

import android.content.ClipboardManager
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenrania.marketplace.R
import com.fenrania.marketplace.databinding.FragmentClaimDialogBinding
import com.fenrania.marketplace.utils.IntentFactory
import com.fenrania.marketplace.utils.Navigator

/**
 * Dialog that shows the code for this offer to the user or opens the browser with the url
 * depending on which one is set.
 */
class ClaimDialogFragment : DialogFragment() {

    private var navigator: Navigator? = null
    private lateinit var binding: FragmentClaimDialogBinding
    private val intentFactory = IntentFactory()

    companion object {

        const val URL = "URL"
        const val CODE = "CODE"

    /**
     * Factory method for the claim dialog; url and code are only stored when they are set.
     */
        fun newInstance(url: String? = null, code: String? = null): ClaimDialogFragment {
            val dialog = ClaimDialogFragment()
            val bundle = Bundle()
            // Keys for null values are never written, so getString in onViewCreated returns null
            // for them.
            if (url != null) {
                bundle.putString(URL, url)
            }
            if (code != null) {
                bundle.putString(CODE, code)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context != null) {
            navigator = Navigator(context, intentFactory)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Clears the default window background so only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_claim_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copied into a local val so the null check smart-casts. If onAttach got a null context,
        // the binding's view model is set to null instead.
        val navigator = this.navigator
        if (navigator != null) {
            val url = arguments?.getString(URL)
            val code = arguments?.getString(CODE)
            // The as cast needs a non-null ClipboardManager, so a null context or service result
            // throws a TypeCastException here.
            val viewModel = OfferDialogViewModel(url, code, this, navigator, ClipboardCopy(context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager), resources)
            binding.viewModel = viewModel
        } else {
            binding.viewModel = null
        }
    }
}
