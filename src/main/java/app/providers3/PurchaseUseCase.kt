/*
 * Contract for running a purchase, returning the order or a checkout result.
 */
package app.providers3

import app.cart.PurchasedOrderModel
import app.result2.Result2
import checkout.state.CheckoutResult

interface PurchaseUseCase {
    suspend fun invoke(): Result2<PurchasedOrderModel, CheckoutResult>
}
