package app.checkout6

import app.delivery3.LoadResult
import app.delivery3.MerchantDeliveryMethodModel
import app.result2.Result2
import delivery.cache.MerchantCache
import deliverymethods.remote.DeliveryMethodsRemoteDataSource
import util.numeric.toDoubleOrZero

class DeliveryMethodsDefaultRepository(
    private val deliveryMethodsRemoteDataSource: DeliveryMethodsRemoteDataSource,
    private val deliveryMethodsLocalDataSource: MerchantCache
) : DeliveryMethodsRepository {

    override suspend fun loadDeliveryMethods(
        merchantId: String,
        latitude: Double?,
        longitude: Double?
    ): Result2<MerchantDeliveryMethodModel, LoadResult> {

        val result = deliveryMethodsLocalDataSource.getMerchant(
            merchantId,
            latitude.toDoubleOrZero(),
            longitude.toDoubleOrZero()
        )

        if (result != null) {
            return Result2.Success(result)
        }

        val response = deliveryMethodsRemoteDataSource.getMerchantDeliveryMethod(
            merchantId, latitude, longitude
        )
        // Only successes are cached, so a failed load is tried remotely again on the next call
        // instead of being served from the cache.
        if (response is Result2.Success) {
            deliveryMethodsLocalDataSource.putMerchant(
                merchantId, latitude.toDoubleOrZero(), longitude.toDoubleOrZero(), response.value
            )
        }
        return response
    }
}
