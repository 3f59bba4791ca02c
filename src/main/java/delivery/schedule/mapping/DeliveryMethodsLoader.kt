/*
 * Declares a suspending contract like the entity loader's, but it takes menu delivery method
 * models and returns a DeliveryMethod2.
 */
package delivery.schedule.mapping

import app.delivery3.DeliveryMethod2
import app.merchant.cart.MenuDeliveryMethodModel

interface DeliveryMethodsLoader {
    suspend fun loadDeliveryMethods(
        merchantUuid: String,
        deliveryMethods: List<MenuDeliveryMethodModel>,
        shouldPrioritizeSchedule: Boolean,
        isMarket: Boolean
    ): DeliveryMethod2
}
