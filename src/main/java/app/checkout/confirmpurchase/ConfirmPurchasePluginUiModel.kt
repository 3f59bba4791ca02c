/*
 * Holds one flag that says whether the customer still has to confirm the purchase.
 */
package app.checkout.confirmpurchase

data class ConfirmPurchasePluginUiModel(
    val isConfirmationNeeded: Boolean
)
