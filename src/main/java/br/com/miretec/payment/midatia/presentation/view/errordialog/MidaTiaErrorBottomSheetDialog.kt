/*
 * Shows an error bottom sheet that sends its navigation args to a result view model as an opening
 * action, then closes itself when that view model emits a ClearInput event. The binding gets the
 * view model and a CloseScreen view state before any action is dispatched, so the layout can bind
 * to both from the start.
 */
package br.com.miretec.payment.midatia.presentation.view.errordialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ui.binding11.HeaderBinding as MidaTiaErrorBottomDialogBinding
import app.redeem.dialog.PrivoToErrorDialogArgs as RedeemIfoodCardErrorBottomSheetDialogArgs
import app.wallet.presentation.CardNumberViewState.CardNumberEvent
import app.wallet.presentation.CardNumberViewState.CardNumberEvent.ClearInput
import app.wallet.presentation.WalletRouteAction
import validation.ArgsProvider.Companion.provideArgs as argsProvider
import payment.midatia.viewmodel.MidaTiaResultViewModel

class MidaTiaErrorBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Inflated without a parent from the fragment's own layoutInflater, which is why onCreateView
     * can return its root and ignore the inflater and container it is given.
     */
    private val binding: MidaTiaErrorBottomDialogBinding by viewBinding { MidaTiaErrorBottomDialogBinding.inflate(layoutInflater) }

    private val viewModel by lazy { getViewModel(MidaTiaResultViewModel::class.java) }

    private val args: RedeemIfoodCardErrorBottomSheetDialogArgs by argsProvider()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            // Binding
            lifecycleOwner = viewLifecycleOwner

            setViewModel(this@MidaTiaErrorBottomSheetDialog.viewModel)

            setViewState(WalletRouteAction.CloseScreen)
        }

        // Logic
        dispatchInitialAction()
        observeState()
    }

    private fun observeState() {
        // The observer is bound to the view lifecycle owner, so observation follows the view
        // rather than the fragment instance.
        viewModel.state.events.observe(viewLifecycleOwner, Observer { handleState(it) })
    }

    private fun handleState(state: CardNumberEvent) {
        // Only ClearInput is handled; any other CardNumberEvent matches no branch and is ignored.
        when (state) {
            is ClearInput -> dismissDialog()
        }
    }

    private fun dismissDialog() {
        this.dismiss()
    }

    private fun dispatchInitialAction() {
        viewModel.dispatchViewAction(WalletRouteAction.OpenScreen(args))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }
}
