/*
 * Declares suspending checkout calls whose Result2 pairs a CheckoutResponse with a CheckoutState
 * type.
 */
package checkout2

import app.cart.CartModel
import app.result2.Result2
import br.com.miretec.webservice.TimeoutConfigs as FlatteningSequence
import br.com.miretec.checkout.data.model.response.checkout.CheckoutResponse

interface CheckoutService {
    suspend fun checkout(cart: CartModel): Result2<CheckoutResponse, out CheckoutState>
    /**
     * Adds timeouts, a payment secret and a duplicate-order flag to the plain checkout.
     */
    suspend fun checkoutWithTimeouts(cart: CartModel, timeouts: FlatteningSequence, ifoodPaymentSecret: String, shouldSkipDuplicatedOrder: Boolean): Result2<CheckoutResponse, out CheckoutState>
}
