/*
 * Stores and reads merchants with their delivery methods in the local restaurant database, and
 * runs every call on the IO dispatcher. Saving writes the merchant row first and then replaces its
 * delivery methods. Reading maps the stored restaurant, delivery methods and opening hours back to
 * a StoreModel.
 */
package app.merchantmenu3

import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import app.database.dao.RestaurantDao
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import error.logging.ErrorLogger
import app.catalog.mapper.RestaurantMapper
import app.catalog.mapper.RestaurantResponseMapper
import app.merchant.cart.StoreModel
import merchant.cache.MerchantLocalSource
import merchant.log.MerchantLogEvent

class MerchantDatabaseDataSource(
    private val restaurantDao: RestaurantDao,
    private val dispatcherProvider: DispatcherProvider,
    private val errorLogger: ErrorLogger,
    private val entityMapper: RestaurantMapper,
    private val modelToEntityMapper: RestaurantResponseMapper
) :
    MerchantLocalSource {
    /**
     * A failure is logged with the merchant id and the exception message instead of being thrown,
     * so callers cannot tell whether the save worked.
     */
    override suspend fun saveDeliveryMethods(merchant: StoreModel, deliveryMethods: List<DeliveryMethodEntity>) {
        withContext(dispatcherProvider.ioDispatcher) {
            try {
                restaurantDao.saveRestaurants(listOf(modelToEntityMapper.mapFrom(merchant)))

                // An empty list is still passed to replaceDeliveryMethods.
                deliveryMethods.let {
                    restaurantDao.replaceDeliveryMethods(merchant.id, it)
                }
            } catch (exception: Exception) {
                errorLogger.log(
                    causeErrors = MerchantLogEvent.SaveMerchantFailed(merchant.id, exception.message)
                )
            }
        }
    }

    override suspend fun getMerchant(merchantId: String): StoreModel? = withContext(dispatcherProvider.ioDispatcher) {
        try {
            restaurantDao.getRestaurant(merchantId)
                ?.let { entityMapper.mapRestaurant(it.restaurantEntity, it.deliveryMethods, it.openingHours) }
        } catch (ignored: Exception) {
            // Any read error is treated like a missing merchant, so the caller gets null.
            null
        }
    }
}
