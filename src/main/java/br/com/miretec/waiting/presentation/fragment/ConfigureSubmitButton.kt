/*
 * Sets up the periodic dialog's primary button, labelled with the button model's title. A click
 * runs SubmitAndDismiss, which dispatches and closes only when the button carries an action, so an
 * action-less button does nothing.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import app.order.state.WaitingPeriodicDialogButtonModel
import app.order.state.WaitingPeriodicDialogModel

internal class ConfigureSubmitButton(
    private val button: WaitingPeriodicDialogButtonModel,
    private val fragment: WaitingFragment,
    private val model: WaitingPeriodicDialogModel
) : (DialogButtonBuilder) -> Unit {
    override fun invoke(builder: DialogButtonBuilder) {
        builder.text = button.title
        builder.listener = SubmitAndDismiss(
            button = button,
            fragment = fragment,
            model = model
        )
    }
}
