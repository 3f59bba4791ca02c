package app.catalog.mapper

import app.core.mapping.Mapper
import app.merchant.cart.StoreModel
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.discovery.RestaurantResponseModel

/**
 * Maps a [StoreModel] to a response that the restaurant DAO merges with the stored entity.
 */
class RestaurantResponseMapper(
    private val restaurantMapper: RestaurantMapper2
) : Mapper<StoreModel, RestaurantResponseModel> {

    override fun mapFrom(from: StoreModel): RestaurantResponseModel = object : RestaurantResponseModel {
        override val restaurantUuid: String = from.id

        override fun toRestaurantEntity(savedRestaurantEntity: RestaurantEntity?, shouldUpdate: Boolean) =
            restaurantMapper.toRestaurantEntity(from, savedRestaurantEntity, shouldUpdate)
    }
}
