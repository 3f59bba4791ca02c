/*
 * Sets up the secondary button of the delayed-order dialog. Its label comes from the
 * order_enabled_merchant_button string resource, and its tap listener is a ConfirmDialogAction
 * carrying the fragment and the dialog's order data.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.DialogButtonBuilder
import kotlin.jvm.internal.Lambda
import resources.R
import app.delivery9.ChatViewModel as WaitingState

internal class MerchantButtonConfig internal constructor(
    private val `$this_logisticDetailsViewModel`: WaitingFragment,
    private val `$orderDialog`: WaitingState.Action.OpenDelayedOrderDialog
) :
    Lambda<Unit>(1), Function1<DialogButtonBuilder, Unit> {

    override fun invoke(dialogButtonBuilder: DialogButtonBuilder) {
        dialogButtonBuilder.text = `$this_logisticDetailsViewModel`.getString(R.string.order_enabled_merchant_button)
        dialogButtonBuilder.listener = ConfirmDialogAction(`$this_logisticDetailsViewModel`, `$orderDialog`)
    }
}
