/*
 * Sets up the order-cancelled dialog's positive button: the label is read from the given string
 * resource, and a click runs DispatchSecondaryAndDismiss, which sends the event's positive action,
 * if any, and then closes the dialog.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import app.order.action.OrderDialogEvent

internal class ConfigurePositiveButton(
    private val fragment: WaitingFragment,
    private val resId: Int,
    private val event: OrderDialogEvent.ShowOrderCancelledDialog
) : (DialogButtonBuilder) -> Unit {
    override fun invoke(builder: DialogButtonBuilder) {
        builder.text = fragment.getString(resId)
        builder.listener = DispatchSecondaryAndDismiss(
            event = event,
            fragment = fragment
        )
    }
}
