/*
 * Implements the delivery method repository by passing each call straight to a
 * DeliveryMethodCache, keyed by merchant UUID. The write methods never inspect what the cache does
 * and always return Success, while reads and observation hand back the cache's values unchanged.
 */
package app.delivery8

import errors.ErrorModel
import app.merchant.cart.SelectedDeliveryMethodModel
import app.merchantmenu3.DeliveryMethodCache
import app.result2.Result2
import kotlinx.coroutines.flow.Flow

class DeliveryMethodRepositoryImpl(private val deliveryMethodCacheDataSource: DeliveryMethodCache) : DeliveryMethodRepository {

    /**
     * Success is returned unconditionally; an exception thrown by the cache propagates instead of
     * becoming an error result.
     */
    override suspend fun clearDeliveryMethod(merchantUuid: String, notifyListener: Boolean): Result2<Unit, ErrorModel> {
        deliveryMethodCacheDataSource.clearCacheContent(merchantUuid, notifyListener)
        return Result2.Success(Unit)
    }

    override suspend fun saveDeliveryMethod(
        merchantUuid: String,
        deliveryMethod: SelectedDeliveryMethodModel,
        notifyListener: Boolean
    ): Result2<Unit, ErrorModel> {
        // When notifyListener is omitted, it is true, because a Kotlin override inherits the
        // interface's default value.
        deliveryMethodCacheDataSource.saveDeliveryMethod(merchantUuid, deliveryMethod, notifyListener)
        return Result2.Success(Unit)
    }

    /**
     * Returns the cache's value as is, including null.
     */
    override suspend fun getDeliveryMethod(merchantUuid: String): SelectedDeliveryMethodModel? =
        deliveryMethodCacheDataSource.getDeliveryMethod(merchantUuid)

    override fun observeDeliveryMethod(merchantUuid: String): Flow<SelectedDeliveryMethodModel?> =
        deliveryMethodCacheDataSource.observeDeliveryMethod(merchantUuid)
}
