/*
 * Declares a suspend, invokable source for the checkout's delivery model, which may be null.
 */
package app.cards4

import app.cart.DeliveryModel2

interface CheckoutDeliveryUseCase {
  suspend operator fun invoke(): DeliveryModel2?
}
