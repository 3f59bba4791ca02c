package grocery.search.usecase

import app.result2.Result2
import br.com.miretec.database.model.RestaurantModel
import errors.ErrorModel

class GetRestaurantByUuid(
    private val restaurantRepository: repository.RestaurantRepository
) : RestaurantRepository {

    /**
     * Fetches the merchant from the marketplace at the given location; a merchant the repository
     * can't give back is a failure.
     */
    override suspend operator fun invoke(
        uuid: String,
        latitude: Double?,
        longitude: Double?,
        zipCode: String?,
        retryOnError: Boolean,
        updateMerchantLocal: Boolean
    ): Result2<RestaurantModel, ErrorModel> =
        when (val result = restaurantRepository.getRestaurantByUuidMarketplaceSuspend(
            uuid, latitude, longitude, zipCode, retryOnError, updateMerchantLocal
        )) {
            is Result2.Success -> result.value?.let { Result2.Success(it) } ?: Result2.Failure(ErrorModel.ErrorModelDefault())
            is Result2.Failure -> result
        }
}
