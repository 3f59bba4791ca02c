/*
 * Shows a bottom sheet of details that is bound to its view model through data binding. When the
 * view is created, it sets the initial state, sends OpenDetail with the navigation args, and then
 * observes the view model's events. Each event either closes the sheet and navigates through
 * midaTiaNavigator, or shows an error snackbar at the top.
 */
package br.com.miretec.payment.midatia.presentation.view.detailsdialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import br.com.miretec.core.base.BaseBottomSheetDialogFragment
import br.com.miretec.payment.midatia.R
import app.ui.binding11.ComponentBinding as MidaTiaDetailsBottomSheetDialogBinding
import giftcard.redeem.GiftCardDetailsArgs as MidaTiaDetailsBottomSheetDialogArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.checkout.di4.MidaTiaNavigator
import app.wallet.presentation.DetailRouteAction
import app.wallet.presentation.WalletCardState
import ui.snackbar.SnackBarView
import validation.ArgsProvider
import payment.midatia.viewmodel.MidaTiaDetailsBottomSheetDialogViewModel

class MidaTiaDetailsBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Inflated from layoutInflater. onCreateView returns this binding's root, so onViewCreated
     * sets up the same instance.
     */
    private val binding by viewBinding { MidaTiaDetailsBottomSheetDialogBinding.inflate(layoutInflater) }

    /**
     * Resolved on first access, which happens in onViewCreated.
     */
    private val viewModel by lazy { getViewModel(MidaTiaDetailsBottomSheetDialogViewModel::class.java) }

    private val args: MidaTiaDetailsBottomSheetDialogArgs by ArgsProvider<MidaTiaDetailsBottomSheetDialogArgs>()

    /**
     * Must be assigned before an event reaches a navigation handler. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var midaTiaNavigator: MidaTiaNavigator

    /**
     * Observation is tied to viewLifecycleOwner, so each new view gets its own observer and it
     * stops when that view is destroyed.
     */
    private fun observeViewModelActions() = viewModel
        .state
        .events.observe(viewLifecycleOwner, Observer { action -> dispatchViewModelAction(action) })

    /**
     * Each of the four event types maps to exactly one handler. A null toast message shows as an
     * empty string.
     */
    private fun dispatchViewModelAction(action: WalletCardState.WalletCardEvent) {
        when (action) {
            is WalletCardState.WalletCardEvent.ShowProgress -> navigateToRedeem()
            is WalletCardState.WalletCardEvent.ShowDialog -> handleFinishAction(action)
            is WalletCardState.WalletCardEvent.HideProgress -> showInternetError()
            is WalletCardState.WalletCardEvent.ShowToast -> showError(action.message.orEmpty())
        }
    }

    /**
     * The sheet is dismissed before navigating. Both the formatted value and the raw value come
     * from the navigation args.
     */
    private fun navigateToRedeem() {
        dismissSafely()
        midaTiaNavigator.showFinishFragment(args.formattedValue, args.value)
    }

    /**
     * The sheet closes first, and then the error dialog is shown with the event's title and
     * message.
     */
    private fun handleFinishAction(action: WalletCardState.WalletCardEvent.ShowDialog) {
        dismiss()

        midaTiaNavigator.showErrorDialog(action.title, action.message)
    }

    /**
     * Uses a fixed string resource, stays for 3000 ms, and is anchored to this sheet's view.
     */
    private fun showInternetError() {
        SnackBarView.show(
            context = requireContext(),
            message = getString(R.string.redeem_ifood_card_internet_error),
            anchorView = view,
            duration = 3000,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    private fun showError(message: String) {
        SnackBarView.show(
            context = requireContext(),
            message = message,
            anchorView = view,
            duration = 3000,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting lifecycleOwner lets binding expressions follow observable view-model data.
        // CloseDetail is set as the starting state before OpenDetail is sent.
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MidaTiaDetailsBottomSheetDialog.viewModel)
            setViewState(DetailRouteAction.CloseDetail)
        }
        // The open action is sent before the observer is attached.
        sendOpenViewAction()
        observeViewModelActions()
    }

    private fun sendOpenViewAction() {
        viewModel.dispatchViewAction(
            DetailRouteAction.OpenDetail(args)
        )
    }
}
