/*
 * Builds a restaurant's delivery options from the entity and a separately supplied list of
 * delivery methods. Fee and method conversion are handed to the injected mappers.
 */
package app.catalog.mapper

import app.merchant.cart.MerchantDeliveryFee
import app.merchant.cart.MerchantDeliveryOptions
import br.com.miretec.database.entity.restaurant.DeliveryMethodEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity

class RestaurantDeliveryInfoMapper(
  private val deliveryMethodsMapper: DeliveryMethodEntityToModelMapper,
  private val deliveryFeeMapper: DeliveryFeeInfoMapper
) {

  /**
   * The fee is null when the entity has no deliveryFeeInfo, and a null methods list becomes an
   * empty list. Delivery time and address availability are copied as they are.
   */
  fun mapDeliveryInfo(entity: RestaurantEntity, deliveryMethods: List<DeliveryMethodEntity>?): MerchantDeliveryOptions {
    val deliveryTime = entity.deliveryTime
    val available = entity.isAvailableOnAddress
    val fee: MerchantDeliveryFee? = entity.deliveryFeeInfo?.let { deliveryFeeMapper.mapFrom(it) }
    val methods = deliveryMethods?.map { deliveryMethodsMapper.mapFrom(it) } ?: emptyList()

    return MerchantDeliveryOptions(
      deliveryFee = fee,
      deliveryTime = deliveryTime,
      deliveryMethods = methods,
      isAvailableOnAddress = available,
    )
  }
}
