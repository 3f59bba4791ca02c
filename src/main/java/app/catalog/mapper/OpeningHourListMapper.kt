package app.catalog.mapper

import app.core.mapping.Mapper
import app.merchant.cart.MerchantOpeningHour
import br.com.miretec.database.entity.restaurant.OpeningHourEntity

/**
 * Maps every cached opening hour of a merchant, keeping their order.
 */
class OpeningHourListMapper(
  private val openingHourMapper: OpeningHourMapper
) : Mapper<List<OpeningHourEntity>, List<MerchantOpeningHour>> {

  override fun mapFrom(from: List<OpeningHourEntity>) = from.map(openingHourMapper::mapFrom)

}
