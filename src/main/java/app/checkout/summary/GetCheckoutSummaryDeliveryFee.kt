/*
 * Reads the delivery fee from the mediator's current cart through the deliveryFee extension. Each
 * call queries the mediator again.
 */
package app.checkout.summary

import app.checkout.mediator.CheckoutUpdateMediator
import app.order.extensions.deliveryFee
import java.math.BigDecimal

class GetCheckoutSummaryDeliveryFee(
    private val checkoutMediator: CheckoutUpdateMediator
) : DeliveryFeeUseCase {

    override suspend fun invoke(): BigDecimal {
        return checkoutMediator.getCurrentCart().deliveryFee
    }
}
