/*
 * Contract for building a checkout state from initial values, or failing with a purchase error.
 */
package checkout.items

import app.cart.CheckoutState2
import app.cart.InitialCheckoutValuesModel
import app.purchase.error.PurchaseError
import app.result2.Result2

interface CartInitializer {
    suspend fun createCart(initialValues: InitialCheckoutValuesModel): Result2<CheckoutState2, PurchaseError>
}
