package app.catalog.mapper

import app.core.mapping.Mapper
import app.merchant.cart.MerchantDeliveryFee
import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo

/**
 * Copies type and value of the cached delivery fee one to one.
 */
class DeliveryFeeInfoMapper : Mapper<DeliveryFeeInfo, MerchantDeliveryFee> {

  override fun mapFrom(from: DeliveryFeeInfo) = MerchantDeliveryFee(
    type = from.type,
    value = from.value
  )

}
