/*
 * Serves GetSelectedDeliveryMethodUseCase for callers that hold database DeliveryMethodEntity
 * rows. Each entity is mapped through OrderMapper.mapFrom, and the list goes with the merchant id
 * and both flags to DeliveryMethodsSource.loadAvailableDeliveryMethods. Its result comes back raw,
 * without the toDeliveryMethod step that GetInitialSelectedDeliveryMethod adds.
 */
package app.injection.delivery

import app.mapper.OrderMapper
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import delivery.schedule.mapping.GetSelectedDeliveryMethodUseCase
import delivery.schedule.mapping.DeliveryMethodsSource as SelectedDeliveryMethodSource

class SelectedDeliveryMethodProvider(
    private val getSelectedDeliveryMethodUseCase: SelectedDeliveryMethodSource,
    private val deliveryMethodModelMapper: OrderMapper<DeliveryMethodEntity>
) : GetSelectedDeliveryMethodUseCase {

    override suspend fun loadAvailableDeliveryMethodEntities(
        merchantUuid: String,
        availableDeliveryMethods: List<DeliveryMethodEntity>,
        shouldPrioritizeSchedule: Boolean,
        isMarket: Boolean
    ) = getSelectedDeliveryMethodUseCase.loadAvailableDeliveryMethods(
        merchantUuid, availableDeliveryMethods.map(deliveryMethodModelMapper::mapFrom), shouldPrioritizeSchedule, isMarket
    )
}
