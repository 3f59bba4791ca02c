/*
 * Copies merchant fields into a menu analytics model, renaming most of them and converting two
 * along the way.
 */
package merchant.menu.header

import app.mapper.PriorityMapper
import app.merchantmenu2.MerchantMenuAnalyticsModel
import merchant.model2.MerchantModel

class PririMexModelDefaultMapper(
    private val merchantAveragePriceStringToIntMapper: PriorityMapper
) : MerchantMenuAnalyticsModelProvider {
    override fun map(merchantModel: MerchantModel): MerchantMenuAnalyticsModel {
        return with(merchantModel) {
            // Both averageTicket and averageEvaluation stay null when their sources are null: the
            // price range goes through the priority mapper only when present, and the user rating
            // is converted to Float only when present.
            MerchantMenuAnalyticsModel(
                deliveryTime = deliveryTime,
                frnUuid = id,
                averageTicket = priceRange?.let { merchantAveragePriceStringToIntMapper.toPriority(it) },
                isNew = isNew,
                isSuperRestaurant = isSuperRestaurant,
                deliveryFee = deliveryFee,
                restaurantName = name,
                isRestaurantOpen = available,
                hasHeaderImage = hasHeaderUrl,
                averageEvaluation = userRating?.toFloat(),
                cuisine = mainCategory?.name,
                minOrderFee = minimumOrderValue,
                supportsScheduledDelivery = supportsScheduledDelivery,
                isFavorite = isFavorite
            )
        }
    }
}
