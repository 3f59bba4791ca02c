/*
 * Click listener for the periodic dialog's secondary button. It sends a periodic dialog click with
 * the dialog model to the order detail view model, then dismisses.
 */
package br.com.miretec.waiting.presentation.fragment

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import app.order.state.WaitingPeriodicDialogButtonModel
import app.order.state.WaitingPeriodicDialogModel
import app.order.action.PeriodicDialogEvent

internal class DispatchSecondaryAndDismissAction(
    private val fragment: WaitingFragment,
    private val button: WaitingPeriodicDialogButtonModel,
    private val model: WaitingPeriodicDialogModel,
) : (SimpleBottomDialog) -> Unit {
    override fun invoke(dialog: SimpleBottomDialog) {
        // A null action becomes an empty string, so this click is dispatched whether or not the
        // button has an action.
        fragment.orderDetailViewModel.dispatchViewAction(PeriodicDialogEvent.OnPeriodicDialogClick(button.action ?: "", model))
        dialog.dismiss()
    }
}
