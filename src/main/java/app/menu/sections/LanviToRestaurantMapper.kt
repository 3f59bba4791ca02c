/*
 * Turns a stored restaurant model into the LanviTo description row. It combines name, rating,
 * minimum price and food type with the price of the selected delivery method and a feature flag
 * that is read on every mapping call.
 */
package app.menu.sections

import app.merchant.cart.DeliveryResult
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.RestaurantModel
import merchant.items.ListItem
import merchant.items.MerchantDescriptionLanviTo
import lanvito.featureflag.FeatureFlagService

internal class LanviToRestaurantMapper(
    private val lanviToFeatureFlagService: FeatureFlagService
) : LanviToRestaurantMapping {
    override fun map(
        restaurantModel: RestaurantModel,
        isResourceLoaded: Boolean,
        deliveryMethodSelected: DeliveryResult?
    ): ListItem {
        val restaurant = restaurantModel.restaurantEntity
        return createItem(restaurant, isResourceLoaded, deliveryMethodSelected)
    }

    private fun createItem(
        restaurant: RestaurantEntity,
        isResourceLoaded: Boolean,
        deliveryMethodSelected: DeliveryResult?
    ): MerchantDescriptionLanviTo {
        // A null average counts as 0 and only a positive average counts as reviews. For example,
        // null or 0.0 gives no evaluation, and a new merchant hides it even at 4.5.
        val withReviews = (restaurant.evaluationAverage ?: 0f) > 0f
        // Only a DeliveryMethod result carries a price; null or any other DeliveryResult subtype
        // leaves the fee null.
        val deliveryFee = (deliveryMethodSelected as? DeliveryResult.DeliveryMethod)?.price
        return MerchantDescriptionLanviTo(
            uuid = restaurant.uuid,
            evaluation = restaurant.evaluationAverage ?: 0f,
            minimumPrice = restaurant.minimumPrice,
            description = restaurant.mainFoodType?.description.orEmpty(),
            name = restaurant.name,
            hasEvaluation = withReviews && !restaurant.isNew,
            hasMenuContentLoaded = isResourceLoaded,
            selectedDeliveryMethodPrice = deliveryFee,
            isImperfectJourneyEnable = lanviToFeatureFlagService.isLanviToEnabled()
        )
    }
}
