/*
 * Contract for storing a chosen delivery method in the checkout through the given update handler.
 */
package app.cards4

import app.cart.DeliveryModel.DeliveryMethod2 as DeliveryMethod
import app.checkout.usecase2.UpdateCheckoutHandler

interface SelectedDeliveryMethodUseCase {
  suspend fun setSelectedDeliveryMethod(
    updateCheckoutHandler: UpdateCheckoutHandler,
    method: DeliveryMethod
  )
}
