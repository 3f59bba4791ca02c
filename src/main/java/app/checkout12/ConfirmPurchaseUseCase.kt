/*
 * Contract for confirming a purchase through a checkout update handler.
 */
package app.checkout12

import app.checkout.usecase2.UpdateCheckoutHandler

interface ConfirmPurchaseUseCase {
    suspend fun confirmPurchase(updateCheckoutHandler: UpdateCheckoutHandler)
}
