/*
 * Fills a BottomDialogBuilder for the delayed-order dialog from an OpenDelayedOrderDialog action.
 * The action's title and message become the dialog text, and two buttons are wired: a primary one
 * built by UnderstandButtonConfig and a secondary one built by MerchantButtonConfig.
 */
package br.com.miretec.waiting.presentation.fragment

import ui.dialog.BottomDialogBuilder
import kotlin.jvm.internal.Lambda
import resources.R
import app.delivery9.ChatViewModel as WaitingState

internal class BottomDialogConfig internal constructor(
    private val `$orderDialog`: WaitingState.Action.OpenDelayedOrderDialog,
    private val `$this_logisticDetailsViewModel`: WaitingFragment
) : Lambda<Unit>(1), Function1<BottomDialogBuilder, Unit> {

    override fun invoke(bottomDialogBuilder: BottomDialogBuilder) {
        bottomDialogBuilder.cancelable = true
        bottomDialogBuilder.title = `$orderDialog`.title
        bottomDialogBuilder.subtitle = `$orderDialog`.message
        bottomDialogBuilder.subtitleTextColor = R.drawable.delayed_order_image
        bottomDialogBuilder.closeable = true
        // Both button builders get the fragment so they can look up their labels, and the merchant
        // one also gets the order data for its chat action.
        bottomDialogBuilder.primaryButton(UnderstandButtonConfig(`$this_logisticDetailsViewModel`))
        bottomDialogBuilder.secondaryButton(MerchantButtonConfig(`$this_logisticDetailsViewModel`, `$orderDialog`))
    }
}
