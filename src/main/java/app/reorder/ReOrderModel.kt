/*
 * Top-level reorder with a merchant, an optional delivery method, a bag and a divergence flag.
 */
package app.reorder

data class ReOrderModel(
    val id: String,
    val merchant: ReOrderMerchantModel,
    val deliveryMethod: ReOrderDeliveryMethodModel?,
    val bag: CardAdsAnalyticsModel,
    val divergence: Boolean
)
