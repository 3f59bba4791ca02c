/*
 * Builds the analytics model for a merchant page and accepts a null merchant, in which case every
 * merchant-derived field is left null.
 */
package app.groceries.mapper2

import app.groceries.analytics3.IxreToAnalyticsModel
import merchant.model.MerchantModel
import app.service.StoreType

class DefaultMerchantInfoMapper : MerchantInfoMapper {

    override fun map(
        from: MerchantModel?,
        isLanviTo: Boolean,
        pageId: String?
    ): IxreToAnalyticsModel {
        // hasHeaderImage is false when either the merchant or its logo URL is null. Cuisine is
        // always the market store type whatever the merchant is, and the user rating is converted
        // to Float.
        return IxreToAnalyticsModel(
            deliveryTime = from?.deliveryTime,
            minimumOrderValue = from?.minimumOrderValue,
            merchantId = from?.id,
            isNew = from?.isNew,
            deliveryFee = from?.deliveryFee,
            restaurantName = from?.name,
            hasHeaderImage = from?.logoImageUrl != null,
            cuisine = StoreType.MARKET.value,
            supportsScheduledDelivery = from?.supportsScheduledDelivery,
            isFavorite = from?.isFavorite,
            isLanviTo = isLanviTo,
            averageEvaluation = from?.userRating?.toFloat(),
            pageId = pageId
        )
    }
}
