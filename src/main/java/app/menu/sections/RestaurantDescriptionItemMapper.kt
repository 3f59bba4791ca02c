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
        // A missing average counts as 0; new merchants never show reviews.
        val withReviews = (restaurant.evaluationAverage ?: 0f) > 0f
        return MerchantDescriptionWithRating(
            code = restaurant.uuid,
            rating = restaurant.evaluationAverage ?: 0f,
            priceRange = restaurant.minimumPrice,
            cuisine = restaurant.mainFoodType?.description.orEmpty(),
            merchantName = restaurant.name,
            imageUrl = ImageUrlBuilder.buildUrl(
                imageType = ImageUrlType.Logo(restaurant.logoUrl),
                width = null,
                height = null
            ),
            withReviews = withReviews && !restaurant.isNew,
            isResourceLoaded = isResourceLoaded,
            isSuperRestaurant = restaurant.isSuperRestaurant
        )
    }
}
