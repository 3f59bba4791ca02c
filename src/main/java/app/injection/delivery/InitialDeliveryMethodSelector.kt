/*
 * Adapts the legacy selection interface, which works on database DeliveryMethodEntity rows, to
 * GetInitialSelectedDeliveryMethod. Each entity is mapped through OrderMapper.mapFrom, and the
 * merchant id, schedule priority and market flag pass through unchanged.
 */
package app.injection.delivery

import app.mapper.OrderMapper
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import merchantusecase.LegacyGetInitialSelectedDeliveryMethod

class InitialDeliveryMethodSelector(
    private val getInitialSelectedDeliveryMethod: GetInitialSelectedDeliveryMethod,
    private val deliveryMethodModelMapper: OrderMapper<DeliveryMethodEntity>
) : LegacyGetInitialSelectedDeliveryMethod {

    override suspend fun selectDeliveryMethods(
        merchantUuid: String,
        deliveryMethods: List<DeliveryMethodEntity>,
        shouldPrioritizeSchedule: Boolean,
        isMarket: Boolean
    ) = getInitialSelectedDeliveryMethod.selectInitialDeliveryMethod(
        merchantUuid,
        deliveryMethods.map(deliveryMethodModelMapper::mapFrom),
        shouldPrioritizeSchedule,
        isMarket
    )
}
