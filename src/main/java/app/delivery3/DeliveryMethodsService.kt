/*
 * Implements the data source by passing the merchant and coordinates unchanged to the checkout
 * repository, here aliased as Cart, and returning its result as is.
 */
package app.delivery3

import app.checkout6.DeliveryMethodsRepository as Cart
import app.result2.Result2
import javax.inject.Inject

class DeliveryMethodsService @Inject constructor(
    private val deliveryMethodsRepository: Cart
) : DeliveryMethodsDataSource{

    override suspend fun fetchDeliveryMethods(
        merchantId: String,
        latitude: Double?,
        longitude: Double?,
    ):
            Result2<MerchantDeliveryMethodModel, LoadResult> = deliveryMethodsRepository.loadDeliveryMethods(
        merchantId,
        latitude,
        longitude
    )

}
