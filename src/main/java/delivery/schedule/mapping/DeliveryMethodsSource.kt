/*
 * Declares a suspending contract that picks a SelectedDeliveryMethodModel for a merchant from the
 * given delivery methods; both flags default to false.
 */
package delivery.schedule.mapping

import app.delivery3.DeliveryMethod
import app.merchant.cart.SelectedDeliveryMethodModel

interface DeliveryMethodsSource {
    suspend fun loadAvailableDeliveryMethods(
        merchantUuid: String,
        availableDeliveryMethods: List<DeliveryMethod>,
        shouldPrioritizeSchedule: Boolean = false,
        isMarket: Boolean = false
    ): SelectedDeliveryMethodModel
}
