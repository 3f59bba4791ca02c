package app.catalog.mapper

import app.core.mapping.Mapper
import app.merchant.cart.MerchantOpeningHour
import br.com.miretec.database.entity.restaurant.OpeningHourEntity

/**
 * Copies day, opening and closing time and the next-opening flag of a cached opening hour.
 */
class OpeningHourMapper : Mapper<OpeningHourEntity, MerchantOpeningHour> {

  override fun mapFrom(from: OpeningHourEntity) = MerchantOpeningHour(
    dayOfWeek = from.dayOfWeek,
    openingTime = from.openingTime,
    closingTime = from.closingTime,
    isNext = from.isNext
  )

}
