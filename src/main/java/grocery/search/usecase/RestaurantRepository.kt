/*
 * Declares a suspending lookup of a restaurant by uuid and optional coordinates or zip code,
 * returning a RestaurantModel or an ErrorModel.
 */
package grocery.search.usecase

import app.result2.Result2
import br.com.miretec.database.model.RestaurantModel
import errors.ErrorModel

interface RestaurantRepository {
    suspend operator fun invoke(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        retryOnError: Boolean = false,
        updateMerchantLocal: Boolean = true
    ): Result2<RestaurantModel, ErrorModel>
}
