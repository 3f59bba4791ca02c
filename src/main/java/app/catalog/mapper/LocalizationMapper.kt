/*
 * Copies a stored localization's locale and time zone into the merchant localization that
 * RestaurantMapper uses.
 */
package app.catalog.mapper

import app.core.mapping.Mapper
import app.merchant.cart.MerchantLocalization
import br.com.miretec.database.entity.restaurant.Localization

class LocalizationMapper : Mapper<Localization, MerchantLocalization> {

  override fun mapFrom(from: Localization) = MerchantLocalization(
    locale = from.locale,
    timeZone = from.timeZone
  )

}
