/*
 * Contract for changing the cart's delivery mode and method for a given restaurant, with an
 * optional slot.
 */
package app.cards4

import app.cart.DeliveryModel
import app.cart.DeliveryModel2

interface DeliveryMethodUpdater {
    suspend fun updateDeliveryMethod(
        restaurantUuid: String?,
        deliveryMode: DeliveryModel.DeliveryMode3,
        deliveryMethodId: String,
        slotId: String?
    )
}
