/*
 * Shows an error result and dismisses it, with no dependencies. OpenScreen copies the error dialog
 * args' title and message into the hint and text fields. CloseScreen posts a ClearInput event for
 * the view to act on.
 */
package payment.midatia.viewmodel

import app.wallet.presentation.CardNumberViewState.CardNumberEvent
import app.wallet.presentation.CardNumberViewState
import app.wallet.presentation.WalletRouteAction
import app.redeem.dialog.PrivoToErrorDialogArgs
import validation.BaseViewModel

internal class MidaTiaResultViewModel : BaseViewModel<CardNumberViewState, WalletRouteAction>() {

    val state = CardNumberViewState()

    override val viewState: CardNumberViewState get() = state

    override fun dispatchViewAction(viewAction: WalletRouteAction) {
        when (viewAction) {
            is WalletRouteAction.OpenScreen -> bindResult(viewAction.args)
            is WalletRouteAction.CloseScreen -> emitDismiss()
        }
    }


    /**
     * postValue is used, so the event can be posted from any thread.
     */
    private fun emitDismiss() = state.events.postValue(CardNumberEvent.ClearInput)

    private fun bindResult(args: PrivoToErrorDialogArgs) {
        state.run {
            hint.value = args.title
            text.value = args.message
        }
    }
}
