/*
 * Callbacks through which updateCheckout reports purchase hand-off, a received cart id and errors.
 */
package app.checkout.usecase2

import app.purchase.error.PurchaseError

interface UpdateCheckoutHandler {
    fun onContinueToPurchase()
    fun onCartIdReceived(cartId: String)
    fun onError(error: PurchaseError)
}
