/*
 * Shows the single-payment selector screen, with a switch for using the wallet balance that is
 * kept in step with a view model. The binding is built on first access by BindingInitializer,
 * which connects the view state, the selected flag and two input handlers, so the view model is
 * fetched then. After the view is created, the fragment listens to one event stream and turns the
 * balance switch off when an Empty event arrives. newInstance packs all launch options into one
 * parcelable argument object.
 */
package br.com.miretec.payment.tallenor.presentation.single

import android.os.Bundle
import android.view.View
import ui.binding3.TalleNorBinding as SingleTalleNorFragmentBinding
import br.com.miretec.payment.tallenor.presentation.TalleNorFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import payment.ui2.TalleNorFragmentArgs
import app.payment5.ExclusivePaymentIssuerModel
import app.navigation.AccessPoint2 as AccessPoint
import app.navigation.PaymentListType
import payment.selector3.TalleNorViewModel as PaymentSelectorViewModel
import payment.selector3.TalleNorViewState as PaymentSelectorViewState
import java.math.BigDecimal

class SingleTalleNorFragment : TalleNorFragment() {

    /**
     * Lazy, so the view model is first fetched by whichever of BindingInitializer or
     * observeViewModel reads it first.
     */
    override val store: PaymentSelectorViewModel by lazy { getViewModel(PaymentSelectorViewModel::class.java) }
    /**
     * Built by BindingInitializer the first time binding is read.
     */
    override val binding: SingleTalleNorFragmentBinding by viewBinding(BindingInitializer())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super so the base setup is done before events arrive; observers use
        // viewLifecycleOwner and stop when the view is destroyed.
        observeViewModel()
    }

    private fun uncheckWallet() {
        // Setting isChecked fires the switch's change listener only when the state really changes,
        // so a checked switch also leads to setProcessing(false).
        binding.methodsBinding.balanceSwitch.isChecked = false
    }

    private fun observeViewModel() {
        // Only the Empty event is handled; every other event is ignored.
        store.viewState.events3.observe(viewLifecycleOwner) {
            when (it) {
                is PaymentSelectorViewState.TalleNorEvent.Empty -> uncheckWallet()
                else -> Unit
            }
        }
    }

    /**
     * Function object given to the viewBinding delegate, which calls it with this fragment to
     * create the binding.
     */
    private class BindingInitializer :
        (SingleTalleNorFragment) -> SingleTalleNorFragmentBinding {
        override fun invoke(fragment: SingleTalleNorFragment): SingleTalleNorFragmentBinding {
            return SingleTalleNorFragmentBinding.inflate(fragment.layoutInflater).apply {
                // Data binding needs a lifecycle owner before the LiveData-backed view state can
                // update the layout.
                lifecycleOwner = fragment.viewLifecycleOwner
                setViewModel(fragment.store.viewState)

                // The selected state comes from the launch argument isPaymentEditable.
                setSelected(fragment.args.isPaymentEditable)

                balanceBinding.root.setOnClickListener { onClearClick(fragment) }

                // Both user toggles and the programmatic reset in uncheckWallet reach
                // setProcessing through this listener.
                methodsBinding.balanceSwitch.setOnCheckedChangeListener { _, checked ->
                    onCheckedChanged(
                        fragment,
                        checked
                    )
                }
            }
        }

        private fun onClearClick(fragment: SingleTalleNorFragment) = with(fragment) {
            dispatchRetry()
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
            return SingleTalleNorFragment().apply {
                arguments = Bundle().apply {
                    // toMutableList copies the caller's list, so later changes to that list do not
                    // reach the stored arguments.
                    putParcelable(
                        "ifood:fragment:arg",
                        TalleNorFragmentArgs(
                            paymentType = paymentListType,
                            accessPoint = accessPoint,
                            merchantUuid = merchantUuid,
                            tags = tags,
                            orderTotal = orderTotal,
                            isTakeAway = isTakeAway,
                            showWalletBalanceOption = showWalletBalanceOption,
                            exclusiveAcceptedIssuerList = exclusiveAcceptedIssuerList.toMutableList(),
                            avoidCache = avoidCache,
                            isPaymentEditable = isPaymentEditable
                        )
                    )
                }
            }
        }
    }
}
