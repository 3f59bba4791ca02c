/*
 * Copies a restaurant entity's logo and header URLs into the logos model that RestaurantMapper
 * places in the store's resources.
 */
package app.catalog.mapper

import app.core.mapping.Mapper
import app.merchant.cart.MerchantLogos
import br.com.miretec.database.entity.restaurant.RestaurantEntity

class RestaurantResourcesMapper : Mapper<RestaurantEntity, MerchantLogos> {

  override fun mapFrom(from: RestaurantEntity): MerchantLogos {
    return MerchantLogos(
      logoUrl = from.logoUrl,
      headerUrl = from.headerUrl,
    )
  }
}
