/*
 * A merchant's delivery offer: optional fee and time, the available methods, and whether delivery
 * reaches the address.
 */
package app.merchant.cart

import app.delivery3.DeliveryMethodModel

class MerchantDeliveryOptions(
    val deliveryFee:  MerchantDeliveryFee?,
    val deliveryTime: Int?,
    val deliveryMethods: List<DeliveryMethodModel>,
    val isAvailableOnAddress: Boolean
)
