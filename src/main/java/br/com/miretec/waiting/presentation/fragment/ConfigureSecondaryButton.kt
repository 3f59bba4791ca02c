/*
 * Sets up the periodic dialog's secondary button, labelled with the button model's title. A click
 * runs DispatchSecondaryAndDismissAction, which dispatches to the order detail view model and then
 * dismisses the dialog, even when the button has no action.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import app.order.state.WaitingPeriodicDialogButtonModel
import app.order.state.WaitingPeriodicDialogModel

internal class ConfigureSecondaryButton(
    private val button: WaitingPeriodicDialogButtonModel,
    private val fragment: WaitingFragment,
    private val model: WaitingPeriodicDialogModel
) : (DialogButtonBuilder) -> Unit {
    override fun invoke(builder: DialogButtonBuilder) {
        builder.text = button.title
        builder.listener = DispatchSecondaryAndDismissAction(
            button = button,
            fragment = fragment,
            model = model
        )
    }
}
