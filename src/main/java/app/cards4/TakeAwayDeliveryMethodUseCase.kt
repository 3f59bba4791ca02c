/*
 * Contract for applying a takeaway delivery method, identified by id, to the checkout through the
 * update handler.
 */
package app.cards4

import app.cart.DeliveryModel.DeliveryMethodModel
import app.checkout.usecase2.UpdateCheckoutHandler

interface TakeAwayDeliveryMethodUseCase {
  suspend fun setTakeAwayDeliveryMethod(
    updateCheckoutHandler: UpdateCheckoutHandler,
    deliveryMethods: List<DeliveryMethodModel>,
    deliveryMethodId: String
  )
}
