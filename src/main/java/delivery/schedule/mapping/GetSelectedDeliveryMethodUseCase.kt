/*
 * Declares a contract like DeliveryMethodsSource's, but it starts from stored delivery method
 * entities and still yields a SelectedDeliveryMethodModel, with both flags defaulting to false.
 */
package delivery.schedule.mapping

import app.merchant.cart.SelectedDeliveryMethodModel
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity

interface GetSelectedDeliveryMethodUseCase {
    suspend fun loadAvailableDeliveryMethodEntities(
        merchantUuid: String,
        availableDeliveryMethods: List<DeliveryMethodEntity>,
        shouldPrioritizeSchedule: Boolean = false,
        isMarket: Boolean = false
    ): SelectedDeliveryMethodModel
}
