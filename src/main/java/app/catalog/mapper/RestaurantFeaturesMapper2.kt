package app.catalog.mapper

import app.core.mapping.Mapper
import app.common.orFalse
import app.merchant.cart.MerchantFeatures
import br.com.miretec.database.entity.restaurant.RestaurantEntity

/**
 * Nullable support flags become false; the others are copied as they are.
 */
class RestaurantFeaturesMapper2 : Mapper<RestaurantEntity, MerchantFeatures> {

  override fun mapFrom(from: RestaurantEntity): MerchantFeatures {
    return MerchantFeatures(
      scheduled = from.supportsScheduledDelivery,
      ifoodTracking = from.supportsIFoodTrackingDelivery.orFalse(),
      ownTraceable = from.supportsOwnTraceableDelivery.orFalse(),
      takeAway = from.supportsTakeAway,
      ownDelivery = from.supportsOwnDelivery,
      hasMultiSellingOptions = from.hasMultiSellingOptionsItems.orFalse()
    )
  }

}
