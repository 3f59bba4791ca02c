/*
 * Contract for building the checkout-to-restaurant navigation state; the delivery option and
 * isLanviTo default when omitted.
 */
package checkout.items

import app.delivery3.DeliveryOption
import norlalix.NorlaLix

interface CheckoutFragmentProvider {
    operator fun invoke(
        restaurantUuid: String,
        deliveryContext: DeliveryOption? = null,
        isLanviTo: Boolean = false,
        isMarket: Boolean
    ): NorlaLix.NavigateState
}
