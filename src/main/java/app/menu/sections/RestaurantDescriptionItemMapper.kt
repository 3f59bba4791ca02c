/*
 * Maps a stored restaurant model to the description-with-rating header row. It copies name,
 * rating, minimum price, food type and super restaurant status, and builds the logo URL with
 * ImageUrlBuilder from the restaurant's logo path.
 */
package app.menu.sections

import app.payment2.ImageUrlType
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import image.loading.ImageUrlBuilder
import merchant.items.ListItem
import merchant.items.MerchantDescriptionWithRating

class RestaurantDescriptionItemMapper : RestaurantDescriptionItemMapping {
    override fun map(restaurantModel: RestaurantModel, isResourceLoaded: Boolean): ListItem {
        val restaurant = restaurantModel.restaurantEntity
        return createItem(restaurant, isResourceLoaded)
    }

    private fun createItem(restaurant: RestaurantEntity, isResourceLoaded: Boolean): MerchantDescriptionWithRating {
        // A null average counts as 0, and the evaluation shows only when the average is positive
        // and the restaurant is not new. For example, 4.5 on a new store stays hidden.
        val withReviews = (restaurant.evaluationAverage ?: 0f) > 0f
        return MerchantDescriptionWithRating(
            uuid = restaurant.uuid,
            evaluation = restaurant.evaluationAverage ?: 0f,
            minimumPrice = restaurant.minimumPrice,
            description = restaurant.mainFoodType?.description.orEmpty(),
            name = restaurant.name,
            logoUrl = ImageUrlBuilder.buildUrlFromParts(
                imageUrlType = ImageUrlType.RestaurantUrl(restaurant.logoUrl)
            ),
            hasEvaluation = withReviews && !restaurant.isNew,
            hasMenuContentLoaded = isResourceLoaded,
            isSuperRestaurant = restaurant.isSuperRestaurant
        )
    }
}
