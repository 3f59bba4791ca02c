/*
 * Pairs an order being reordered with the checkout type used for its new checkout.
 */
package reorder2

import app.cart.CheckoutType
import app.reorder.OrderModel

data class ReOrderModelWrapper(
    val reOrder: OrderModel,
    val checkoutId: CheckoutType
)
