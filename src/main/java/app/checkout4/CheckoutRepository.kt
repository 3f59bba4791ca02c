/*
 * Suspending contract that loads the checkout configuration for a checkout type.
 */
package app.checkout4

import app.cart.CheckoutConfiguration
import app.cart.CheckoutType

interface CheckoutRepository {
    suspend fun loadCheckout(checkoutId: CheckoutType): CheckoutConfiguration
}
