/*
 * Declares the suspending contract for assembling a cart from checkout configuration, initial
 * values and the user's address.
 */
package checkout.factory

import app.cart.AddressModel
import app.cart.CartModel
import app.cart.CheckoutConfiguration
import app.cart.InitialCheckoutValuesModel

interface CartFactory {
    suspend fun createCart(
        configuration: CheckoutConfiguration,
        initialValues: InitialCheckoutValuesModel,
        userAddress: AddressModel,
    ): CartModel
}
