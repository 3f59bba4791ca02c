/*
 * Implements the refresh by clearing the merchant's stored delivery method in
 * DeliveryMethodRepository. The notify flag and the Result2 pass straight through.
 */
package delivery

import app.delivery8.DeliveryMethodRepository
import app.result2.Result2
import errors.ErrorModel

class DeliveryMethodFetcherImpl(private val deliveryMethodRepository: DeliveryMethodRepository) : DeliveryMethodFetcher {
    override suspend fun refreshDeliveryMethods(merchantUuid: String, notifyListener: Boolean): Result2<Unit, ErrorModel> =
        deliveryMethodRepository.clearDeliveryMethod(merchantUuid, notifyListener)
}
