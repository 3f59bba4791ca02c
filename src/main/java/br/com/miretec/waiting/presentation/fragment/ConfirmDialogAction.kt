/*
 * Listener for the merchant button of the delayed-order dialog. It sends the order id, message,
 * title and chat type from the OpenDelayedOrderDialog action to the fragment's chatViewModel as a
 * chat-click action, then dismisses the dialog.
 */
package br.com.miretec.waiting.presentation.fragment

import app.order.action.ChatAction
import br.com.melvono.ui.toolkit.dialog.SimpleBottomDialog
import kotlin.jvm.internal.Lambda
import app.delivery9.ChatViewModel as WaitingState

internal class ConfirmDialogAction internal constructor(
    private val `$this_logisticDetailsViewModel`: WaitingFragment,
    private val `$orderDialog`: WaitingState.Action.OpenDelayedOrderDialog
) :
    Lambda<Unit>(1), Function1<SimpleBottomDialog, Unit> {

    override fun invoke(simpleBottomDialog: SimpleBottomDialog) {
        `$this_logisticDetailsViewModel`.chatViewModel.dispatchViewAction(
            ChatAction.OnChatClickInDialog(
                `$orderDialog`.orderId,
                `$orderDialog`.message,
                `$orderDialog`.title,
                `$orderDialog`.chatType
            )
        )
        // The dialog closes only after the chat action has been sent.
        simpleBottomDialog.dismiss()
    }
}
