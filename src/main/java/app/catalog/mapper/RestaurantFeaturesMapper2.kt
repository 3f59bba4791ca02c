/*
 * Copies a restaurant's scheduling, takeout, delivery and multi-option capability flags into a
 * merchant features model.
 */
package app.catalog.mapper

import app.core.mapping.Mapper
import app.common.orFalse
import app.merchant.cart.MerchantFeatures
import br.com.miretec.database.entity.restaurant.RestaurantEntity

class RestaurantFeaturesMapper2 : Mapper<RestaurantEntity, MerchantFeatures> {

  /**
   * The three flags read through orFalse are turned into plain booleans; the other three are
   * copied from the entity as they are.
   */
  override fun mapFrom(from: RestaurantEntity): MerchantFeatures {
    return MerchantFeatures(
      supportsOrderScheduling = from.supportsScheduledDelivery,
      supportsIFoodTrackingDelivery = from.supportsIFoodTrackingDelivery.orFalse(),
      supportsOwnTraceableDelivery = from.supportsOwnTraceableDelivery.orFalse(),
      supportsTakeout = from.supportsTakeAway,
      supportsOwnDelivery = from.supportsOwnDelivery,
      hasMultiSellingOptionsItems = from.hasMultiSellingOptionsItems.orFalse()
    )
  }

}
