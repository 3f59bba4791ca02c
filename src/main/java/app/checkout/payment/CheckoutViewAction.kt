/*
 * Actions the checkout view model accepts: an empty result, a dialog result, or purchase data to
 * render.
 */
package app.checkout.payment

import action.ActionType

sealed class CheckoutViewAction {
    object EmptyAction : CheckoutViewAction()
    class DialogResultAction(val dialogResult: ActionType): CheckoutViewAction()
    class ConfirmPurchaseAction(val confirmPurchaseData: ConfirmPurchaseFulfillmentUiModel?) : CheckoutViewAction()
}
