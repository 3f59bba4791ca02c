/*
 * Builds the merchant description header from the restaurant entity inside a RestaurantModel.
 * createRestaurantView only unwraps the entity and delegates to buildRestaurantView.
 * buildRestaurantView copies the entity's fields unchanged, except for the name and the logo.
 */
package app.menu.sections

import app.merchant.cart.SelectionRule
import image.loading.ImageUrlBuilder
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import merchant.items.ListItem
import merchant.items.MerchantDescriptionItem
import app.payment2.ImageUrlType

internal class RestaurantViewMapperImpl : RestaurantViewMapper {

    private fun buildRestaurantView(
        restaurantEntity: RestaurantEntity,
        natureFriendly: SelectionRule?,
        hasLoadedContent: Boolean,
        isLanviTo: Boolean
    ): MerchantDescriptionItem {

        // When isLanviTo is true, the fixed label "Express 15 min" replaces the restaurant name;
        // otherwise the entity's name is shown.
        val title = when (isLanviTo) {
            true -> "Express 15 min"
            false -> restaurantEntity.name
        }

        // The stored logo value is passed to ImageUrlBuilder as a restaurant image type to produce
        // the URL the item displays; selection rule and loading flag pass through unchanged.
        return MerchantDescriptionItem(
            uuid = restaurantEntity.uuid,
            name = title,
            isSuperRestaurant = restaurantEntity.isSuperRestaurant,
            description = restaurantEntity.mainFoodType?.description,
            distance = restaurantEntity.distance,
            priceRating = restaurantEntity.avgPrice,
            logoUrl = ImageUrlBuilder.buildUrlFromParts(
                imageUrlType = ImageUrlType.RestaurantUrl(restaurantEntity.logoUrl)
            ),
            natureFriendly = natureFriendly,
            hasLoadedContent = hasLoadedContent
        )
    }

    override fun createRestaurantView(
        restaurantModel: RestaurantModel,
        natureFriendly: SelectionRule?,
        hasLoadedContent: Boolean,
        isLanviTo: Boolean
    ): ListItem =
        buildRestaurantView(
            restaurantModel.restaurantEntity,
            natureFriendly,
            hasLoadedContent,
            isLanviTo
        )
}
