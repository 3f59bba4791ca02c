/*
 * Click listener for the order-cancelled dialog's negative button. It sends the event's negative
 * action to the order-cancelled view model when one exists, then always dismisses the dialog.
 */
package br.com.miretec.waiting.presentation.fragment

import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import app.order.action.OrderDialogEvent

internal class DispatchAndDismiss(
    private val event: OrderDialogEvent.ShowOrderCancelledDialog,
    private val fragment: WaitingFragment
) : (SimpleBottomDialog) -> Unit {
    override fun invoke(dialog: SimpleBottomDialog) {
        event.negativeButtonAction?.let { fragment.orderCancelledViewModel.dispatchViewAction(it) }
        dialog.dismiss()
    }
}
