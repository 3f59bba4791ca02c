/*
 * Lists the view actions of the confirm-purchase plugin; its single action is Purchase.
 */
package app.checkout.confirmpurchase

sealed class ConfirmPurchaseAction {
    object Purchase : ConfirmPurchaseAction()
}
