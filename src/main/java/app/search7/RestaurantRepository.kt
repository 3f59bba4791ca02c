/*
 * Declares the restaurant data contract: lookups by uuid or slug, exposed as Resource-wrapped
 * LiveData, as a suspend Result2 or as a nullable model, plus refresh and slug-linking operations.
 */
package app.search7

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import errors.ErrorModel
import br.com.miretec.core.resource.Resource
import app.restaurant.RestaurantFromSlug
import app.result2.Result2
import br.com.miretec.database.model.RestaurantModel

interface RestaurantRepository {

    fun getRestaurantByUuid(uuid: String, retryOnError: Boolean): LiveData<Resource<RestaurantModel>>

    /**
     * The LiveData value type here is nullable, unlike the Resource-wrapped lookups.
     */
    fun getLocalRestaurantByUuid(restaurantUuid: String): LiveData<RestaurantModel?>

    fun refreshRestaurant(uuid: String, retryOnError: Boolean)
    
    fun getRestaurantByUuidMarketplace(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        retryOnError: Boolean = false,
        actionOrigin: String? = null
    ): LiveData<Resource<RestaurantModel>>

    /**
     * Suspending counterpart of the marketplace lookup, reporting its outcome as a Result2 instead
     * of LiveData; updateMerchantLocal defaults to true.
     */
    suspend fun getRestaurantByUuidMarketplaceSuspend(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        retryOnError: Boolean = false,
        updateMerchantLocal: Boolean = true
    ): Result2<RestaurantModel, ErrorModel>

    /**
     * Unlike the other lookups, this one returns a MutableLiveData holding a RestaurantFromSlug.
     */
    fun getRestaurantBySlug(slug: String, retryOnError: Boolean): MutableLiveData<Resource<RestaurantFromSlug>>

    fun linkRestaurantSlug(uuid: String, slug: String)

    suspend fun fetchRestaurantByUuid(restaurantUuid: String): RestaurantModel?
}
