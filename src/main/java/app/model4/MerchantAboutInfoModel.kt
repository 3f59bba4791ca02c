/*
 * Groups a merchant's badge flags with its nature-friendly and delivery kinds.
 */
package app.model4

data class MerchantAboutInfoModel(
    val isGourmet: Boolean,
    val isSuperRestaurant: Boolean,
    val natureFriendlyType: NatureFriendly,
    val deliveryType: DeliveryType,
)
