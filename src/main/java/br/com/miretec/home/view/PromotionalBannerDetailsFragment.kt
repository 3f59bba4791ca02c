/*
 * Shows the details screen for a promotional banner's voucher as a layer in the deck. newInstance
 * stores the voucher code in the arguments bundle, and onCreateView reads it back, hands it to the
 * view model, and observes the view model's voucher, passing each non-null value to
 * addVoucherInfo. The toolbar is padded at the top and its back button returns through the deck,
 * while onStart reapplies this layer's status bar and action card settings.
 */
package br.com.miretec.home.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.checkout.data.Voucher
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.databinding.PromotionalBannerDetailsFragmentBinding
import br.com.miretec.deck.toolkit.statusBarHeightOverCard
import br.com.miretec.deck.view.ActionCardVisibility
import br.com.miretec.home.viewmodel.PromotionalBannerDetailsViewModel
import br.com.miretec.toolkit.addPaddingTop
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.hideSoftInput

class PromotionalBannerDetailsFragment : BaseFragment() {

    companion object {
        private const val VOUCHER_CODE = "voucher_code"

        /**
         * The code may be null; it is stored as is, and voucherCode later reads it back as null.
         */
        fun newInstance(voucher: String?): PromotionalBannerDetailsFragment {
            return PromotionalBannerDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString(VOUCHER_CODE, voucher)
                }
            }
        }
    }

    private lateinit var binding: PromotionalBannerDetailsFragmentBinding

    /**
     * Lazy, so the bundle is read once, on first access in onCreateView; a fragment built without
     * newInstance yields null here.
     */
    private val voucherCode: String? by lazy {
        arguments?.getString(VOUCHER_CODE)
    }

    private val viewModel: PromotionalBannerDetailsViewModel by lazy {
        getViewModel(PromotionalBannerDetailsViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = PromotionalBannerDetailsFragmentBinding.inflate(inflater, container, false)

        configureToolbar()

        // Runs on every view creation, so the view model is given the code again whenever the view
        // is rebuilt, such as on return from the back stack.
        viewModel.setVoucherCode(voucherCode)

        // Observing with the view lifecycle as owner ties each observer to the view created here,
        // so it is removed when that view is destroyed.
        viewModel.voucher.observe(viewLifecycleOwner, Observer {
            // Null emissions are dropped, so addVoucherInfo only ever receives a Voucher.
            it?.let { addVoucherInfo(it) }
        })

        return binding.root
    }

    private fun configureToolbar() {
        binding.toolbar.apply {
            container.addPaddingTop(statusBarHeightOverCard())
            backButton.setOnClickListener {
                // The qualified this is needed because inside apply the plain this is the toolbar
                // binding, while goBack takes the fragment.
                deck.goBack(this@PromotionalBannerDetailsFragment)
            }
            subtitle.hide()
        }
    }

    override fun onStart() {
        super.onStart()
        // These steps repeat on each start, not just the first, so coming back to this layer
        // reapplies the light status bar and the hidden action card.
        hideSoftInput()
        deck.setLightStatusBarForLayer(this, true)
        deck.setActionCardVisibilityForLayer(this, ActionCardVisibility.State.HIDDEN)
    }

    private fun addVoucherInfo(voucher: Voucher) {

    }
}
