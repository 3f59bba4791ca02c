/*
 * Hands observation straight to the repository's observeDeliveryMethod and returns its Flow
 * unchanged, so the repository decides when items are emitted and when they are null.
 */
package delivery

import app.delivery8.DeliveryMethodRepository
import app.merchant.cart.SelectedDeliveryMethodModel
import kotlinx.coroutines.flow.Flow

class DeliveryMethodObserverImpl(private val deliveryMethodRepository: DeliveryMethodRepository) : DeliveryMethodObserver {
    override fun observeDeliveryMethods(merchantUuid: String): Flow<SelectedDeliveryMethodModel?> =
        deliveryMethodRepository.observeDeliveryMethod(merchantUuid)
}
