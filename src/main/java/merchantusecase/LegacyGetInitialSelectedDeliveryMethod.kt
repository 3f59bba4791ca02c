package merchantusecase

import app.cart.DeliveryMethod
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity

/**
 * Picks the delivery method a merchant's menu opens with, from the merchant's stored delivery
 * method entities.
 */
interface LegacyGetInitialSelectedDeliveryMethod {
    suspend fun selectDeliveryMethods(
        merchantUuid: String,
        deliveryMethods: List<DeliveryMethodEntity>,
        shouldPrioritizeSchedule: Boolean,
        isMarket: Boolean
    ): DeliveryMethod
}
