/*
 * Returns the delivery model of the mediator's current online cart, or null when the cart or its
 * online part is absent.
 */
package app.cards4

import app.cart.DeliveryModel2
import app.checkout.mediator.CheckoutUpdateMediator

class GetCheckoutDelivery(
  private val checkoutMediator: CheckoutUpdateMediator
) : CheckoutDeliveryUseCase {

  override suspend fun invoke(): DeliveryModel2? {
    return checkoutMediator.getCurrentCart()?.onlineCart?.delivery
  }
}
