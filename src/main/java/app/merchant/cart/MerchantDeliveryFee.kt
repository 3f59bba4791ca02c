/*
 * Delivery fee type and amount, both optional and null by default.
 */
package app.merchant.cart

data class MerchantDeliveryFee(
    val type: String? = null,
    val value: Double? = null
)
