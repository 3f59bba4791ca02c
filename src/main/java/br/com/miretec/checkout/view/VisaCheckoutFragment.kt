/*
 * Shows a bottom sheet that starts a digital-wallet checkout from its button and hands the result
 * to a card view model. Once availablePayments emits, viewModel is initialised with
 * binding.visaButton and this fragment. When viewModel later emits Finish, the wallet goes to
 * cardViewModel.onVisaCheckoutAdded and the sheet dismisses itself.
 */
package br.com.miretec.checkout.view

import android.arch.lifecycle.Observer
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import br.com.miretec.checkout.viewmodel.VisaCheckoutViewModel
import br.com.miretec.context.viewmodel.ContextActionCardViewModel
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.databinding.VisaCheckoutFragmentBinding

class VisaCheckoutFragment : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Uses the simple class name as the fragment tag.
         */
        fun show(fragmentManager: FragmentManager) = VisaCheckoutFragment()
            .show(fragmentManager, VisaCheckoutFragment::class.simpleName)
    }

    private lateinit var binding: VisaCheckoutFragmentBinding

    private val viewModel: VisaCheckoutViewModel by lazy {
        getViewModel(VisaCheckoutViewModel::class.java)
    }

    private val cardViewModel: ContextActionCardViewModel by lazy {
        getCardViewModel(ContextActionCardViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        VisaCheckoutFragmentBinding.inflate(LayoutInflater.from(context), container, false).apply {
            binding = this

            // Runs after binding is assigned because the availablePayments observer passes
            // binding.visaButton.
            observeChangesInViewModel()
        }.root

    private fun observeChangesInViewModel() {
        viewModel.availablePayments().observe(this, Observer {
            // The emitted value is ignored; each emission initialises again with the same button.
            viewModel.onVisaCheckoutInit(binding.visaButton, this)
        })
        viewModel.action.observe(this, Observer {
            when (it) {
                is VisaCheckoutViewModel.Action.Finish -> {
                    // The wallet is handed over before dismiss() closes the sheet.
                    cardViewModel.onVisaCheckoutAdded(it.digitalWallet)

                    dismiss()
                }
            }
        })
    }
}
