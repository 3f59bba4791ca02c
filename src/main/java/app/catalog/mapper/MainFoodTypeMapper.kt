/*
 * Copies a stored main food type's code and name into a merchant main category; RestaurantMapper
 * calls it only when that type is present.
 */
package app.catalog.mapper

import app.core.mapping.Mapper
import app.merchant.cart.MerchantMainCategory
import br.com.miretec.database.entity.restaurant.MainFoodType

class MainFoodTypeMapper : Mapper<MainFoodType, MerchantMainCategory> {

  override fun mapFrom(from: MainFoodType) = MerchantMainCategory(
    code = from.code,
    name = from.name
  )

}
