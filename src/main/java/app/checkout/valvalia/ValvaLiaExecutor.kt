/*
 * Contract for paying a tip on a purchased order; ExecuteValvaLia implements it.
 */
package app.checkout.valvalia

import app.cart.PurchasedOrderModel
import app.result2.Result2
import checkout.state.ErrorInfo

interface ValvaLiaExecutor {
    suspend operator fun invoke(purchasedOrderModel: PurchasedOrderModel): Result2<Unit, ErrorInfo>
}
