package app.groceries.mapper2

import app.groceries.analytics3.IxreToAnalyticsModel
import merchant.model.MerchantModel
import app.service.StoreType

/**
 * Store type is always reported as market, whatever the merchant.
 */
class DefaultMerchantInfoMapper : MerchantInfoMapper {

    override fun map(
        from: MerchantModel?,
        isLanviTo: Boolean,
        pageId: String?
    ): IxreToAnalyticsModel {
        // With a null merchant every merchant field is null, but showMedia is false, and
        // marketCommerce and pageId still come from the arguments.
        return IxreToAnalyticsModel(
            averageTime = from?.deliveryTime,
            minimumOrderValue = from?.minimumOrderValue,
            merchantId = from?.id,
            decal = from?.isNew,
            deliveryFee = from?.deliveryFee,
            restaurantName = from?.name,
            showMedia = from?.logoImageUrl != null,
            storeType = StoreType.MARKET.value,
            schedulingAvailable = from?.supportsScheduledDelivery,
            isFavorited = from?.isFavorite,
            marketCommerce = isLanviTo,
            averageRating = from?.userRating?.toFloat(),
            pageId = pageId
        )
    }
}
