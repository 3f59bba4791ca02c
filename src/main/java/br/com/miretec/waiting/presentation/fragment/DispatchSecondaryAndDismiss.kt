/*
 * Click listener for the order-cancelled dialog's positive button. It sends the event's positive
 * action to the order-cancelled view model when one exists, then always dismisses the dialog.
 */
package br.com.miretec.waiting.presentation.fragment

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import app.order.action.OrderDialogEvent

internal class DispatchSecondaryAndDismiss(
    private val event: OrderDialogEvent.ShowOrderCancelledDialog,
    private val fragment: WaitingFragment,
) : (SimpleBottomDialog) -> Unit {
    override fun invoke(dialog: SimpleBottomDialog) {
        event.positiveButtonAction?.let { fragment.orderCancelledViewModel.dispatchViewAction(it) }
        dialog.dismiss()
    }
}
