/*
 * Picks a merchant's initial delivery method. The menu's delivery-method models and the schedule
 * and market flags go unchanged to the injected DeliveryMethodsSource, and its answer is turned
 * into a cart DeliveryMethod with toDeliveryMethod.
 */
package app.injection.delivery

import app.cart.DeliveryMethod
import app.merchant.cart.MenuDeliveryMethodModel
import app.merchant.cart.toDeliveryMethod
import usecase.InitialSelectedDeliveryMethodUseCase
import delivery.schedule.mapping.DeliveryMethodsSource as SelectedDeliveryMethodSource

class GetInitialSelectedDeliveryMethod(
    private val getSelectedDeliveryMethodUseCase: SelectedDeliveryMethodSource,
) : InitialSelectedDeliveryMethodUseCase {
    override suspend fun selectInitialDeliveryMethod(
        merchantUuid: String,
        deliveryMethods: List<MenuDeliveryMethodModel>,
        shouldPrioritizeSchedule: Boolean,
        isMarket: Boolean
    ): DeliveryMethod {
        // The source makes the choice. This class only adapts that call to the
        // InitialSelectedDeliveryMethodUseCase interface.
        return getSelectedDeliveryMethodUseCase.loadAvailableDeliveryMethods(
            merchantUuid = merchantUuid,
            availableDeliveryMethods = deliveryMethods,
            shouldPrioritizeSchedule = shouldPrioritizeSchedule,
            isMarket = isMarket
        ).toDeliveryMethod()
    }
}
