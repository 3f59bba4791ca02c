package repository

import androidx.lifecycle.LiveData
import app.result2.Result2
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.RestaurantModel
import errors.ErrorModel

/**
 * The marketplace restaurants: the slug lookup of [restaurant.RestaurantRepository] plus the loads
 * by uuid (network or local database) and the local restaurant flags and preference.
 */
interface RestaurantRepository : restaurant.RestaurantRepository {

    fun getRestaurantByUuidMarketplace(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        forceNetwork: Boolean,
        extra: String?
    ): LiveData<Resource<RestaurantModel>>

    suspend fun getRestaurantByUuidMarketplaceSuspend(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        retryOnError: Boolean,
        updateMerchantLocal: Boolean
    ): Result2<RestaurantModel?, ErrorModel.NetworkError>

    fun getRestaurantLiveDataFromDb(restaurantUuid: String): LiveData<RestaurantModel?>

    fun updateRestaurantFlag(uuid: String, merchantAvailable: Boolean)

    fun getRestaurantByUuid(uuid: String, retryOnError: Boolean): LiveData<Resource<RestaurantModel>>

    suspend fun getRestaurantByUuidFromDbSuspend(uuid: String): RestaurantModel?

    fun saveRestaurantPreference(uuid: String?, name: String?)
}
