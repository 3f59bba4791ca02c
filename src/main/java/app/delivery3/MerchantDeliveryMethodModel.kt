/*
 * A merchant's delivery methods plus whether the merchant is a market.
 */
package app.delivery3

data class MerchantDeliveryMethodModel (
    val isMarket: Boolean,
    val deliveryMethods: List<DeliveryMethodModel>
)
