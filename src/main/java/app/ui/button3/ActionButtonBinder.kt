/*
 * Sets a loading button's label from the checkout view action. Each fixed action gets a string
 * resource, and the next-step and pending states use the action's own text.
 */
package app.ui.button3

import app.checkout.injection.CheckoutViewAction
import app.ids2.StringIds
import br.com.miretec.designsystem.button.LoadingButton

fun LoadingButton.bindActionButtonText(
    actionButtonStatus: CheckoutViewAction
) {
    // The when is an expression, so it must cover every action type. A next step without its own
    // text falls back to the generic proceed label.
    text = when (actionButtonStatus) {
        CheckoutViewAction.Retry -> resources.getString(StringIds.labelForSchedulingTakeAway)
        CheckoutViewAction.Dismiss -> resources.getString(StringIds.actionLabelForTakeAway)
        is CheckoutViewAction.NextStep -> actionButtonStatus.nextStepText
            ?: resources.getString(StringIds.proceedActionLabel)
        is CheckoutViewAction.PendingAction -> actionButtonStatus.pendingActionText
        CheckoutViewAction.Initial -> resources.getString(StringIds.purchaseActionLabel)
        CheckoutViewAction.Loading -> resources.getString(StringIds.labelForSchedulingOrder)
    }
}
