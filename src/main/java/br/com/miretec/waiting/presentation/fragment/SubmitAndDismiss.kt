/*
 * Click listener for the periodic dialog's primary button. When the button carries an action, it
 * sends a periodic dialog click with that action and the dialog model to the order detail view
 * model. It dismisses the dialog only after that dispatch.
 */
package br.com.miretec.waiting.presentation.fragment

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import app.order.state.WaitingPeriodicDialogButtonModel
import app.order.state.WaitingPeriodicDialogModel
import app.order.action.PeriodicDialogEvent

internal class SubmitAndDismiss(
    private val button: WaitingPeriodicDialogButtonModel,
    private val fragment: WaitingFragment,
    private val model: WaitingPeriodicDialogModel
) : (SimpleBottomDialog) -> Unit {
    override fun invoke(dialog: SimpleBottomDialog) {
        // The dialog stays open when the button has no action.
        button.action?.run {
            fragment.orderDetailViewModel.dispatchViewAction(PeriodicDialogEvent.OnPeriodicDialogClick(this, model))
            dialog.dismiss()
        }
    }
}
