package usecase

import app.cart.DeliveryMethod
import app.merchant.cart.MenuDeliveryMethodModel

/**
 * Picks the delivery method a merchant's menu opens with, from the methods it offers.
 */
interface InitialSelectedDeliveryMethodUseCase {
    suspend fun selectInitialDeliveryMethod(
        merchantUuid: String,
        deliveryMethods: List<MenuDeliveryMethodModel>,
        shouldPrioritizeSchedule: Boolean,
        isMarket: Boolean
    ): DeliveryMethod
}
