package br.com.miretec.payment.tallenor.presentation.single

import android.os.Bundle
import android.view.View
import br.com.miretec.payment.tallenor.databinding.SingleTalleNorFragmentBinding
import br.com.miretec.payment.tallenor.presentation.TalleNorFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import payment.ui2.TalleNorFragmentArgs
import app.payment5.ExclusivePaymentIssuerModel
import paymentmodel.AccessPoint
import app.navigation.PaymentListType
import singleselector.PaymentSelectorViewModel
import singleselector.PaymentSelectorViewState
import java.math.BigDecimal

class SingleTalleNorFragment : TalleNorFragment() {

    override val store: PaymentSelectorViewModel by lazy { getViewModel(PaymentSelectorViewModel::class.java) }
    override val binding: SingleTalleNorFragmentBinding by viewBinding(BindingInitializer())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
    }

    private fun uncheckWallet() {
        binding.methodsBinding.walletSwitch.isChecked = false
    }

    private fun observeViewModel() {
        // Observed with viewLifecycleOwner so events stop when the view is destroyed and observers
        // are not duplicated on view recreation.
        store.viewState.events.observe(viewLifecycleOwner) {
            when (it) {
                is PaymentSelectorViewState.TalleNorEvent.Empty -> uncheckWallet()
                else -> Unit
            }
        }
    }

    private class BindingInitializer :
        (SingleTalleNorFragment) -> SingleTalleNorFragmentBinding {
        override fun invoke(fragment: SingleTalleNorFragment): SingleTalleNorFragmentBinding {
            return SingleTalleNorFragmentBinding.inflate(fragment.layoutInflater).apply {
                lifecycleOwner = fragment.viewLifecycleOwner
                // The binding observes the view model's view state, so layout expressions update
                // without manual observers.
                viewModel = fragment.store.viewState

                // Decides whether the layout treats the payment as editable; newInstance callers
                // pass this through the fragment arguments.
                selected = fragment.getTalleNorParams().isPaymentEditable

                balanceBinding.paymentButton.setOnClickListener { onClearClick(fragment) }

                // Unchecking the switch from uncheckWallet also fires this listener, so an Empty
                // event passes false to setProcessing as well.
                methodsBinding.walletSwitch.setOnCheckedChangeListener { _, checked ->
                    onCheckedChanged(
                        fragment,
                        checked
                    )
                }
            }
        }

        private fun onClearClick(fragment: SingleTalleNorFragment) = with(fragment) {
            onPaymentTriggered()
        }

        private fun onCheckedChanged(fragment: SingleTalleNorFragment, checked: Boolean) =
            with(fragment) {
                setProcessing(checked)
            }
    }

    companion object {

        fun newInstance(
            paymentListType: PaymentListType,
            merchantUuid: String?,
            tags: String?,
            orderTotal: BigDecimal?,
            showWalletBalanceOption: Boolean,
            isTakeAway: Boolean,
            accessPoint: AccessPoint,
            exclusiveAcceptedIssuerList: List<ExclusivePaymentIssuerModel>,
            avoidCache: Boolean,
            isPaymentEditable: Boolean,
        ): SingleTalleNorFragment {
            // Arguments travel in a Bundle under a fixed key so they survive fragment recreation;
            // the base fragment presumably reads the same key.
            return SingleTalleNorFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "ifood:fragment:arg",
                        TalleNorFragmentArgs(
                            paymentListType = paymentListType,
                            accessPoint = accessPoint,
                            merchantUuid = merchantUuid,
                            tags = tags,
                            totalOrder = orderTotal,
                            isTakeAwayPAOrder = isTakeAway,
                            showWalletSheetOption = showWalletBalanceOption,
                            exclusiveAcceptedIssuerList = exclusiveAcceptedIssuerList,
                            isRemoveCache = avoidCache,
                            isPaymentEditable = isPaymentEditable
                        )
                    )
                }
            }
        }
    }
}
