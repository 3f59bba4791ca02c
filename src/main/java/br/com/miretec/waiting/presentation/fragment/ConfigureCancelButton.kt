/*
 * Sets up a dialog button whose label comes from the order edit dialog's string resource and whose
 * click only dismisses the dialog, dispatching nothing.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import app.order.display.OrderEditDialog

internal class ConfigureCancelButton(
    private val fragment: WaitingFragment,
    private val orderEditDialog: OrderEditDialog
) : (DialogButtonBuilder) -> Unit {
    override fun invoke(builder: DialogButtonBuilder) {
        builder.text = fragment.getString(orderEditDialog.actionRes)
        builder.listener = DismissCancelDialog
    }
}
