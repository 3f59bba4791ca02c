/*
 * Contract that adds items from initial checkout values, yielding checkout state or a purchase
 * error.
 */
package checkout.items

import app.cart.CheckoutState2
import app.cart.InitialCheckoutValuesModel
import app.purchase.error.PurchaseError
import app.result2.Result2

interface AddCheckoutItemsUseCase {
    suspend fun addItems(
        initialValues: InitialCheckoutValuesModel
    ): Result2<CheckoutState2, PurchaseError>
}
