/*
 * Declares a suspending contract that turns a merchant's stored delivery method entities into one
 * DeliveryMethod2, guided by schedule-priority and market flags.
 */
package delivery.schedule.mapping

import app.delivery3.DeliveryMethod2
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity

interface DeliveryMethodEntitiesLoader {
    suspend fun loadDeliveryMethodEntities(
        merchantUuid: String,
        deliveryMethods: List<DeliveryMethodEntity>,
        shouldPrioritizeSchedule: Boolean,
        isMarket: Boolean
    ): DeliveryMethod2
}
